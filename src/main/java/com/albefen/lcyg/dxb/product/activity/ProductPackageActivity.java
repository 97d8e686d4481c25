/*
 * Lets the user browse, pick, add, rename and delete packaging-material records. initData
 * registers with EventBus, reads the "ID" extra and asks PackagePresenter to load the list. The
 * presenter's results come back through the ProductPackageView callbacks: showPackageRecords
 * refills the shared productPackages list and wires up the adapter on its first call, and
 * showPackage closes the rename dialog, reloads and posts a product-type sync event. Add, rename
 * and delete are validated here and then handed to the presenter. Tapping a row, or going back
 * when an ID was passed, finishes the screen with a package under "PRODUCT_PACKAGE".
 */
package com.albefen.lcyg.dxb.product.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivityProductPackageBinding;
import com.albefen.lcyg.dxb.inventory.contract.ProductPackageView;
import com.albefen.lcyg.dxb.dao.ProductPackageDao;
import com.albefen.lcyg.dxb.inventory.presenter2.PackagePresenter;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.InputValidator;
import com.albefen.lcyg.dxb.util.KeyboardUtils;
import com.albefen.lcyg.dxb.product.adapter.ProductPackageAdapter;
import com.albefen.lcyg.dxb.product.bean.ProductPackage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品包装材料列表界面
 */
public class ProductPackageActivity extends BaseActivity<ActivityProductPackageBinding> implements ProductPackageView {
    /**
     * Created on the first showPackageRecords call; its null check there decides between full
     * setup and a plain refresh.
     */
    private ProductPackageAdapter adapter;
    /**
     * The same list instance is handed to the adapter and refilled in place, so the adapter sees
     * new contents after notifyDataSetChanged; each item wraps a ProductPackage in getData().
     */
    private List<CashierItem> productPackages = new ArrayList<>();

    /**
     * Text of the open rename dialog: seeded with the current name when the dialog opens and
     * overwritten on every input change.
     */
    private String editingName;
    /**
     * Taken from the "ID" extra; when non-empty, going back returns the package with this id
     * instead of just finishing.
     */
    private String packageId;
    private PackagePresenter presenter;

    /**
     * Holds only the rename dialog; its dismiss listener sets this back to null.
     */
    private MaterialDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_package;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registered before the first load so sync events are not missed; unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);
        this.packageId = this.getIntent().getStringExtra("ID");
        // 初始化Presenter
        this.presenter = new PackagePresenter(this, this);
        this.presenter.loadPackages();
    }

    @Override
    protected void init() {
        // The toolbar back button and the system back key share handleBackPressed, so both exits
        // behave the same.
        this.binding.toolbar.setBackBtnClick(v -> this.handleBackPressed());
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        this.binding.recyclerView.setOnFlingListener(new PackageListFlingListener(this));
    }

    private void handleBackPressed() {
        if (!TextUtils.isEmpty(this.packageId)) {
            // The record is read again from the DAO at exit rather than taken from the displayed
            // list.
            ProductPackage productPackage = ProductPackageDao.create().findById(this.packageId);
            ActivityNavigator.finishWithResultExtras(this, 112, new String[]{"PRODUCT_PACKAGE"}, new Object[]{productPackage});
        } else {
            this.finish();
        }
    }

    @Override
    public void showLoading() {
        this.dismissLoading();
    }

    @Override
    public void showEmpty() {
        this.showLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        this.showTip(message);
    }

    @Override
    public void showPackageRecords(List<CashierItem> productPackages) {
        // Clearing and refilling keeps the adapter's list reference valid.
        this.productPackages.clear();
        this.productPackages.addAll(productPackages);

        if (this.adapter == null) {
            this.adapter = new ProductPackageAdapter(this, this.productPackages);
            this.adapter.bindToRecyclerView(this.binding.recyclerView);
            // Only the modify and delete buttons are handled; other child views fall through the
            // switch with no effect.
            this.adapter.setOnItemChildClickListener((adapter, view, position) -> {
                KeyboardUtils.hideKeyboard(this.binding.recyclerView);
                this.binding.recyclerView.clearFocus();

                switch (view.getId()) {
                    case R.id.item_create_package_modify:
                        // The cast relies on every item's data being a ProductPackage.
                        ProductPackage productPackage = (ProductPackage) this.productPackages.get(position).getData();
                        this.showRenameDialog(productPackage);
                        break;
                    case R.id.item_create_package_delete:
                        productPackage = (ProductPackage) this.productPackages.get(position).getData();
                        this.showDeleteDialog(productPackage);
                        break;
                }
            });

            this.adapter.setOnItemClickListener((adapter, view, position) -> {
                KeyboardUtils.hideKeyboard(this.binding.recyclerView);
                this.binding.recyclerView.clearFocus();
                // A plain row tap returns that row's package immediately, under the same key and
                // result code as the back path.
                ActivityNavigator.finishWithResultExtras(this, 112, new String[]{"PRODUCT_PACKAGE"}, new Object[]{this.productPackages.get(position).getData()});
            });

            // The adapter hands the typed name to addProductPackage.
            this.adapter.setOnItemAddListener(this::addProductPackage);
            return;
        }

        this.adapter.notifyDataSetChanged();
    }

    private void addProductPackage(String name) {
        // Checks run in order (empty, special characters, duplicate name), and the first failure
        // shows a tip and stops. For example, if one record already has the typed name,
        // countByName returns 1 and only the "already exists" tip appears.
        if (TextUtils.isEmpty(name)) {
            this.showTip("包装材料名称不能为空");
            return;
        }

        if (!InputValidator.hasNoSpecialChars(name)) {
            this.showTip("包装材料名称不能包含特殊字符");
            return;
        }

        if (ProductPackageDao.create().countByName(name) > 0) {
            this.showTip("包装材料名称已存在！");
            return;
        }

        ProductPackage p = new ProductPackage();
        p.setProductPackageName(name);
        // New records start with the delete flag off.
        p.setDelFlag(false);

        this.presenter.savePackage(p);
    }

    @Override
    public void showPackage(ProductPackage pkg) {
        // Closes the rename dialog if one is open; autoDismiss is off, so it stays open until
        // closed here or by Cancel.
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        this.presenter.loadPackages();
        // This screen reacts only to EVENT_SYNC_PRODUCT_PACKAGE, so this post does not trigger its
        // own onEventMessage reload.
        EventBus.getDefault().post(new ActionPayload(EventType.EVENT_SYNC_PRODUCT_TYPE));
    }

    public void showRenameDialog(ProductPackage productPackage) {
        // Seeding with the current name means pressing OK without typing keeps that name.
        this.editingName = productPackage.getProductPackageName();
        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this);
        dialogBuilder.title("名称编辑");
        dialogBuilder.positiveText("确定");
        dialogBuilder.onPositive((dialog, which) -> {
            // editingName starts as the current name and is updated by the input callback below.
            if (TextUtils.isEmpty(this.editingName)) {
                this.showTip("包装材料名称不能为空！");
                return;
            } else if (!InputValidator.hasNoSpecialChars(this.editingName)) {
                this.showTip("包装材料名称不能包含特殊字符");
                return;
            }

            // The list's own object is changed in place before the presenter is called.
            productPackage.setProductPackageName(this.editingName);
            this.presenter.updatePackage(productPackage);
        });
        // With auto-dismiss off, OK leaves the dialog open, including after a validation tip, so
        // the user can correct the name.
        dialogBuilder.autoDismiss(false);
        dialogBuilder.negativeText("取消");
        dialogBuilder.onNegative((dialog, which) -> dialog.dismiss());
        dialogBuilder.inputRange(0, 3);
        // Makes the input callback fire on every text change, keeping editingName current when OK
        // is pressed.
        dialogBuilder.alwaysCallInputCallback();

        dialogBuilder.input("", productPackage.getProductPackageName(), (dialog, input) -> this.editingName = input.toString());
        // The cast picks the OnDismissListener overload; clearing the field stops showPackage from
        // dismissing a stale dialog.
        dialogBuilder.dismissListener((DialogInterface.OnDismissListener) dialog -> this.dialog = null);
        this.dialog = dialogBuilder.build();
        this.dialog.show();
    }

    public void showDeleteDialog(ProductPackage productPackage) {
        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this);
        dialogBuilder.title("系统提示");
        dialogBuilder.content("确认删除该包装材料？");
        dialogBuilder.positiveText("确定");
        // Deletion needs only confirmation; the dialog is not stored in the dialog field.
        dialogBuilder.onPositive((dialog, which) -> this.presenter.deletePackage(productPackage));
        dialogBuilder.negativeText("取消");
        dialogBuilder.build().show();
    }

    @Override
    public void onBackPressed() {
        this.handleBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload payload) {
        // Other event types are ignored.
        if (payload.type == EventType.EVENT_SYNC_PRODUCT_PACKAGE) {
            this.presenter.loadPackages();
        }
    }
}
