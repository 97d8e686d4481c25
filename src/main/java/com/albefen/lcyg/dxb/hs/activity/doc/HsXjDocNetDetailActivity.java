/*
 * Loads one bill by the intent's ID through InquiryPresenter, lists its items with a footer for
 * the remark and void details, and offers voiding with a remark and printing. The intent's STATE
 * is compared with the loaded state; when they differ, an EVENT_HANDLE_DOC event lets the list
 * screen update, and a rejected bill gets a dialog that closes the screen. Server results for
 * sync-out error codes carry the bill's new state, which is written onto the bill and posted in
 * the same way before the screen closes.
 */
package com.albefen.lcyg.dxb.hs.activity.doc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.PermissionType;
import com.albefen.lcyg.dxb.enums.SyncErrorCode;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivityHsDocNetDetailBinding;
import com.albefen.lcyg.dxb.databinding.ItemHsDocDetailFooterBinding;
import com.albefen.lcyg.dxb.model.bill.BillItemEntity;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.supply.balance.InquiryPresenter;
import com.albefen.lcyg.dxb.doc.view.DocItemsView;
import com.albefen.lcyg.dxb.hs.adapter.HsXjDocNetDetailAdapter;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.util.PermissionGuard;
import com.albefen.lcyg.dxb.util.SoftKeyBoardListener;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HsXjDocNetDetailActivity extends BaseActivity<ActivityHsDocNetDetailBinding> implements DocItemsView {

    /**
     * Read from IS_SHOW_ANTI with true as the default; false hides antiLayout after loading.
     */
    private boolean isShowAnti;
    /**
     * State the list screen believed the bill had, from STATE with default 1.
     */
    private int initialState;
    /**
     * Inflated once in init without being attached; the adapter adds it as its footer on the first
     * load.
     */
    private ItemHsDocDetailFooterBinding footerBinding;
    private HsXjDocNetDetailAdapter detailAdapter;
    private InquiryPresenter presenter;
    /**
     * Assigned in onItemsLoaded; reject, print and the sync-result handler all work on this field.
     */
    private SettlementBill doc;
    /**
     * Kept between dialogs because the input is prefilled with it and updated on every keystroke.
     */
    private String remark;

    private void loadDoc() {
        presenter.loadInquiryItems(getIntent().getStringExtra("ID"));
    }

    @Override
    public void onDocSelected(SettlementBill doc) {
        // Tells the list screen about the bill and closes this screen.
        EventBus.getDefault().post(new ActionPayload(EventType.EVENT_HANDLE_DOC, doc));
        finish();
    }

    @Override
    protected void init() {
        binding.toolbar.setTitleText("下架单详情");
        binding.layoutLoading.container.setVisibility(View.VISIBLE);
        // Hide the bottom bar while the soft keyboard is open
        SoftKeyBoardListener.attach(this, (show, hh) -> {
            if (show) {
                binding.bottomBar.setVisibility(View.GONE);
            } else {
                // Showing the bar is posted to the handler, which defers it to a later
                // message-loop pass.
                handler.post(() -> binding.bottomBar.setVisibility(View.VISIBLE));
            }
        });

        binding.detailList.setLayoutManager(new LinearLayoutManager(this));
        // attachToRoot is false because the adapter owns the footer's placement.
        this.footerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_hs_doc_detail_footer, binding.detailList, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hs_doc_net_detail;
    }

    @Override
    protected void initData(Bundle bundle) {
        this.initialState = getIntent().getIntExtra("STATE", 1);
        this.isShowAnti = getIntent().getBooleanExtra("IS_SHOW_ANTI", true);
        presenter = new InquiryPresenter(this, this);
        loadDoc();
    }

    @OnClick({R.id.btn_reject, R.id.btn_print})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_reject:
                // If the permission check fails, no dialog is shown.
                if (!PermissionGuard.hasPermission(new PermissionType[]{PermissionType.DX_XJ, PermissionType.ZF})) {
                    break;
                }
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.title("系统提示");
                builder.content("确认作废下架单据吗？");
                builder.positiveText("确定");
                // Rejects with whatever remark the input holds when confirmed.
                builder.onPositive((dialog, which) -> presenter.reject(doc, remark));
                builder.negativeText("取消");
                // Makes the input callback run on every change so remark tracks the text;
                // inputRange 0 to 20 and the true flag allow an empty remark.
                builder.alwaysCallInputCallback();
                builder.inputRange(0, 20);
                builder.input("备注", remark, true, (dialog, input) -> remark = input.toString());
                builder.build().show();
                break;
            case R.id.btn_print:
                // Prints the currently loaded bill with the flag set to false.
                PrintFactory.createPrinter().printDoc(doc, false);
                break;
        }
    }

    @Override
    public void showEmpty() {
        // Empty results show the loading dialog rather than an empty view.
        showLoadingDialog();
    }

    @Override
    public void onItemsLoaded(SettlementBill doc, List<BillItemEntity> itemList) {
        binding.layoutLoading.container.setVisibility(View.GONE);
        this.doc = doc;
        // A null state counts as 0. For example, opened with STATE 1 and loaded as REJECTED, the
        // bill is posted to the list and a non-cancelable dialog closes the screen.
        if (initialState != NullableValues.intOrZero(doc.getState())) {
            EventBus.getDefault().post(new ActionPayload(EventType.EVENT_HANDLE_DOC, doc));
            if (NullableValues.intOrZero(doc.getState()) == DocState.REJECTED.code()) {
                MaterialDialog.Builder builder2 = new MaterialDialog.Builder(this);
                builder2.title("系统提示");
                builder2.content("该单据已作废");
                builder2.positiveText("确定");
                builder2.onPositive((dialog, which) -> finish());
                builder2.cancelable(false);
                MaterialDialog rejectedDialog = builder2.build();
                rejectedDialog.show();
            }
        }
        // For a rejected bill, the title changes, the anti controls are hidden and the void line
        // shows.
        if (NullableValues.intOrZero(doc.getState()) == DocState.REJECTED.code()) {
            binding.toolbar.setTitleText("作废单详情");
            binding.antiLayout.setVisibility(View.GONE);
            footerBinding.tvRejected.setVisibility(View.VISIBLE);
        }
        if (!isShowAnti) {
            binding.antiLayout.setVisibility(View.GONE);
        }
        if (NullableValues.intOrZero(doc.getState()) == DocState.REJECTED.code()) {
            footerBinding.tvRejected.setVisibility(View.VISIBLE);
        }
        // A null description becomes an empty string so "null" never appears.
        footerBinding.tvRemark.setText("备注: " + NumberParser.nullToEmpty(doc.getDescription()));
        // Shows the employee name and formatted time in parentheses only when a rejection time
        // exists, followed by the rejection description.
        footerBinding.tvRejected.setText("作废: " + (doc.getRejectedTime() != null ? ("(" + doc.getRejectedEmployeeName() + DateUtils.formatTime(doc.getRejectedTime()) + ")") : "") + NumberParser.nullToEmpty(doc.getRejectedDescription()));
        // Only the first load creates the adapter and adds the footer; reloads replace the data so
        // the footer is not added twice.
        if (detailAdapter == null) {
            this.detailAdapter = new HsXjDocNetDetailAdapter(itemList);
            detailAdapter.bindToRecyclerView(binding.detailList);
            detailAdapter.addFooterView(footerBinding.getRoot());
        } else {
            detailAdapter.setNewData(itemList);
        }
    }

    @Override
    public void onUpgradeInfoLoaded(ApiResponse response) {
        SyncErrorCode errorCode = SyncErrorCode.of(response.getCode());
        // Codes other than the three sync-out errors only show the server message.
        if (errorCode != SyncErrorCode.SYNC_OUT_ERROR && errorCode != SyncErrorCode.SYNC_OUT_STATE_ERROR
                && errorCode != SyncErrorCode.SYNC_OUT_RETRY_ERROR) {
            showMessageDialog(response.getMessage());
        } else {
            Map<String, Object> map = (Map<String, Object>) response.getOthers();
            // A missing or empty state map gives a failure dialog that closes the screen.
            if (map == null || map.isEmpty() || map.get("state") == null) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.title("系统提示");
                builder.content("操作失败 请重新操作");
                builder.positiveText("确定");
                builder.onPositive((dialog, which) -> finish());
                builder.cancelable(false);
                MaterialDialog failDialog = builder.build();
                failDialog.show();
                return;
            }
            // The server reports the doc's current state; batch states go to the supply batch
            int state = (int) map.get("state");
            // CALCULATED and DX_XJ update the supply batch state; any other value replaces the
            // bill state.
            if (state == DocState.CALCULATED.code() || state == DocState.DX_XJ.code()) {
                doc.setSupplyBatchState(state);
            } else {
                doc.setState(state);
            }
            // Posted before the result dialog so the list screen is updated even before the user
            // confirms.
            EventBus.getDefault().post(new ActionPayload(EventType.EVENT_HANDLE_DOC, doc));
            MaterialDialog.Builder builder2 = new MaterialDialog.Builder(this);
            builder2.title("系统提示");
            builder2.content(response.getMessage());
            builder2.positiveText("确定");
            builder2.onPositive((dialog, which) -> finish());
            builder2.cancelable(false);
            MaterialDialog resultDialog = builder2.build();
            resultDialog.show();
        }
    }

    @Override
    public void showLoading() {
        // Loading callbacks only close the dialog here.
        dismissLoading();
    }

    @Override
    public void showMessage(String msg) {
        super.showTip(msg);
    }

    @Override
    public void showError(String msg) {
        // Errors are shown the same way as plain messages.
        showMessage(msg);
    }
}
