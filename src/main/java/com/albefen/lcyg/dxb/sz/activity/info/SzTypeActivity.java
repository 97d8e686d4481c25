/*
 * Manages the list of expense types. The presenter delivers types through showTypeList. The user
 * can add, edit or delete a type through dialogs whose confirm buttons hand the entity to
 * SzTypePresenter. The add and edit dialogs share the fields enableFlag, typeName and dialog, so
 * each open resets or seeds that state and one such dialog is expected at a time. initData creates
 * the presenter and subscribes to EventBus, and onDestroy unsubscribes. A sync event makes the
 * presenter reload cached types, which come back through showTypeList.
 */
package com.albefen.lcyg.dxb.sz.activity.info;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivitySzTypeBinding;
import com.albefen.lcyg.dxb.sz.presenter.SzTypePresenter;
import com.albefen.lcyg.dxb.sz.view.SzTypeListView;
import com.albefen.lcyg.dxb.sz.adapter.SzTypeAdapter;
import com.albefen.lcyg.dxb.sz.bean.SzType;
import com.albefen.lcyg.dxb.util.InputValidator;
import com.albefen.lcyg.dxb.util.KeyboardUtils;
import com.albefen.lcyg.dxb.util.TextViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SzTypeActivity extends BaseActivity<ActivitySzTypeBinding> implements SzTypeListView {
    SzTypePresenter presenter;
    /**
     * This is the adapter's backing list. showTypeList changes it in place, so the positions in
     * click callbacks index the same data the rows show.
     */
    private List<SzType> types = new ArrayList<>();
    private SzTypeAdapter adapter;
    /**
     * Holds the add or edit dialog that is open, or null. Each dialog's dismiss listener clears
     * it, so refreshList never dismisses a dialog that is already closed.
     */
    private MaterialDialog dialog;
    /**
     * checkName checks this name, and it is written into the entity on confirm. showAddDialog sets
     * it to null, so an add dialog confirmed before typeName is set fails the empty check.
     */
    String typeName;
    // State of the enable switch in the open dialog
    private boolean enableFlag = true;
    /**
     * Passed to every showCachedTypes call on this screen to choose which cached types are shown.
     * It starts as true.
     */
    boolean enabledOnly = true;

    @Override
    protected void init() {
        binding.titleBar.setTitleImageClick(v -> showAddDialog());
        binding.titleBar.setTitleSpinnerSelectedListener(new SzTypeItemSelectedListener(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.recyclerView.setOnFlingListener(new SzTypeFlingListener(this));
    }

    @Override
    public void showTypeList(List<SzType> result) {
        // Clearing and then adding keeps the list instance the adapter holds, so
        // notifyDataSetChanged is enough to redraw. An empty result leaves the list empty.
        types.clear();
        types.addAll(result);
        // The adapter is built and bound only on the first delivery. Later deliveries just refresh
        // it.
        if (adapter == null) {
            adapter = new SzTypeAdapter(this, types);
            adapter.bindToRecyclerView(binding.recyclerView);
            // Child clicks come from the two buttons registered in SzTypeAdapter. iv_button_2
            // opens the edit dialog for the row's type and iv_button_1 opens the delete
            // confirmation. Other ids are ignored.
            adapter.setOnItemChildClickListener((adapter, view, position) -> {
                switch (view.getId()) {
                    case R.id.iv_button_2:
                        showEditDialog(types.get(position));
                        break;
                    case R.id.iv_button_1:
                        confirmDelete(types.get(position));
                        break;
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }

        // The number shown is the size of the delivered list, so 4 types show as 4 after the
        // label.
        TextViewUtils.setLabeledText(binding.countText, "名称: ", String.valueOf(result.size()), R.color._0C74CF);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Only the type-sync event triggers a reload, which uses the current
     * enabledOnly value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload payload) {
        if (payload.type == EventType.EVENT_SYNC_SZ_TYPE) {
            presenter.showCachedTypes(enabledOnly);
        }
    }

    @Override
    public void refreshList() {
        // Closes any open add or edit dialog before reloading. Because the confirm buttons never
        // close their dialog, this is where a confirmed dialog goes away. dialog is null when no
        // dialog is open.
        if (dialog != null) {
            dialog.dismiss();
        }
        presenter.showCachedTypes(enabledOnly);
    }

    private void showAddDialog() {
        // Resets the shared state so values left by an earlier edit dialog don't carry into the
        // new type: the type starts enabled and with no name.
        this.enableFlag = true;
        this.typeName = null;
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("新增支出名称");
        builder.customView(R.layout.layout_sz_edit, false);
        builder.positiveText("确定");
        // Builds a new SzType only after checkName passes. On failure a tip is shown and the
        // dialog stays open so the user can correct the name.
        builder.onPositive((dialog, which) -> {
            if (this.checkName()) {
                SzType szType = new SzType();
                szType.setSzTypeName(this.typeName);
                szType.setEnableFlag(this.enableFlag);
                presenter.addType(szType);
            }
        });
        builder.negativeText("取消");
        builder.onNegative((dialog, which) -> dialog.dismiss());
        // With auto-dismiss off, the positive button never closes the dialog itself. Only cancel,
        // refreshList or another dismiss does.
        builder.autoDismiss(false);
        // Clears the field on every dismissal, so later refreshList calls leave the closed dialog
        // alone.
        builder.dismissListener((DialogInterface.OnDismissListener) dialog -> this.dialog = null);
        this.dialog = builder.build();
        this.dialog.show();

        // The custom view is looked up after show(). If it is null, the switch and the text field
        // are not wired, but the dialog is still shown.
        View customView = this.dialog.getCustomView();
        if (customView != null) {
            SwitchCompat switchCompat = customView.findViewById(R.id.status);
            // The listener is attached before setChecked, so any state change that call makes is
            // also written to enableFlag.
            switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> this.enableFlag = isChecked);
            switchCompat.setChecked(true);

            EditText editText = customView.findViewById(R.id.name);
            editText.addTextChangedListener(new AddNameWatcher(this));
            this.dialog.setOnShowListener(dialogInterface -> KeyboardUtils.showKeyboard(editText));
        }
    }

    public void showEditDialog(SzType szType) {
        // Seeds enableFlag from the entity being edited. Unlike in showAddDialog, typeName is not
        // reset here.
        this.enableFlag = szType.getEnableFlag();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("名称编辑");
        builder.customView(R.layout.layout_sz_edit, false);
        builder.positiveText("确定");
        // Changes the passed entity itself, which is the same object held in types, then hands it
        // to updateType. If the check fails, nothing is changed.
        builder.onPositive((dialog, which) -> {
            if (this.checkName()) {
                szType.setEnableFlag(this.enableFlag);
                szType.setSzTypeName(this.typeName);
                presenter.updateType(szType);
            }
        });
        builder.autoDismiss(false);
        builder.negativeText("取消");
        builder.onNegative((dialog, which) -> dialog.dismiss());
        builder.dismissListener((DialogInterface.OnDismissListener) dialog -> this.dialog = null);
        this.dialog = builder.build();
        this.dialog.show();
        View customView = this.dialog.getCustomView();
        if (customView != null) {
            SwitchCompat switchCompat = customView.findViewById(R.id.status);
            switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> this.enableFlag = isChecked);
            switchCompat.setChecked(szType.getEnableFlag());
            EditText editText = customView.findViewById(R.id.name);
            editText.addTextChangedListener(new EditNameWatcher(this));
            // The text is filled after the watcher is attached, so the watcher sees the existing
            // name. The cursor then moves to the end of the name.
            editText.setText(szType.getSzTypeName());
            editText.setSelection(editText.getText().length());
            this.dialog.setOnShowListener(dialogInterface -> KeyboardUtils.showKeyboard(editText));
        }
    }

    /**
     * Shows a tip and returns false when the name is null or empty (TextUtils.isEmpty treats both
     * as empty) or when InputValidator rejects it. The empty check runs first.
     */
    private boolean checkName() {
        if (TextUtils.isEmpty(this.typeName)) {
            showTip("支出名称不能为空");
            return false;
        }

        if (!InputValidator.isValidText(this.typeName)) {
            showTip("支出名称不能包含特殊字符");
            return false;
        }

        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registering here and unregistering in onDestroy keeps the subscription open for the
        // activity's whole life after initData.
        EventBus.getDefault().register(this);
        presenter = new SzTypePresenter(this, this);
    }

    public void confirmDelete(SzType szType) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("系统提示");
        builder.content("确认删除该支出？");
        builder.positiveText("确定");
        // Deletes as soon as the positive button is pressed. The list changes on screen only when
        // showTypeList is called again.
        builder.onPositive((dialog, which) -> presenter.deleteType(szType));
        builder.negativeText("取消");
        builder.build().show();
    }

    @Override
    public void showLoading() {
        super.dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        super.showTip(message);
    }

    @Override
    public void showEmpty() {
        super.showLoadingDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sz_type;
    }
}
