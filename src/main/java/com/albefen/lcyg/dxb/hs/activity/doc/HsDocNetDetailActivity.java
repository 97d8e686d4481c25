/*
 * Shows one settlement document fetched over the network by the id in the intent extra "ID", with
 * its item list, a footer holding the remark and voiding details, and buttons to print or void it.
 * initData creates the presenter and starts the load. The presenter answers through the
 * DocItemsView callbacks, chiefly onItemsLoaded, which fills the list and compares the loaded
 * state with the "STATE" extra. When that state differs, or a void request reports a new state, an
 * EVENT_HANDLE_DOC payload carrying the document is posted on the default EventBus.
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
import com.albefen.lcyg.dxb.model.bill.BillItemEntity;
import com.albefen.lcyg.dxb.model.bill.SaleProductItem;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.supply.balance.SupplyBalancePresenter;
import com.albefen.lcyg.dxb.doc.view.DocItemsView;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.PermissionType;
import com.albefen.lcyg.dxb.enums.SyncErrorCode;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.util.PermissionGuard;
import com.albefen.lcyg.dxb.util.SoftKeyBoardListener;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivityHsDocNetDetailBinding;
import com.albefen.lcyg.dxb.databinding.ItemHsDocDetailFooterBinding;
import com.albefen.lcyg.dxb.hs.adapter.HsDocNetDetailAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Map;

public class HsDocNetDetailActivity extends BaseActivity<ActivityHsDocNetDetailBinding> implements DocItemsView {

    /**
     * State code the caller passed as "STATE"; it is compared with the loaded document's state to
     * detect a change made since the caller built its list.
     */
    private int state;
    /**
     * Read from "IS_SHOW_ANTI"; when false, the void bar antiLayout stays hidden whatever the
     * document state.
     */
    private boolean showAnti;
    private SupplyBalancePresenter presenter;
    /**
     * Last document delivered by onItemsLoaded; onUpgradeInfoLoaded, printing and voiding all read
     * this field.
     */
    private SettlementBill doc;
    /**
     * Inflated once in init and attached to the adapter on the first load; later loads only update
     * its texts.
     */
    private ItemHsDocDetailFooterBinding footerBinding;
    private HsDocNetDetailAdapter adapter;
    /**
     * Void remark typed into the confirm dialog; it is kept in the field, so a second void attempt
     * starts with the previous text.
     */
    private String remark;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hs_doc_net_detail;
    }

    @Override
    protected void init() {
        // The loading overlay stays up until onItemsLoaded hides it.
        binding.layoutLoading.container.setVisibility(View.VISIBLE);
        // The bottom bar hides while the soft keyboard is up. Showing it again is posted to the
        // handler, so it runs on a later turn of the message loop rather than inside the keyboard
        // callback.
        SoftKeyBoardListener.attach(this, (keyboardVisible, height) -> {
            if (keyboardVisible) {
                binding.bottomBar.setVisibility(View.GONE);
            } else {
                handler.post(()->binding.bottomBar.setVisibility(View.VISIBLE));
            }
        });
        binding.detailList.setLayoutManager(new LinearLayoutManager(this));
        // Inflated with the list as parent for layout params but not attached (false);
        // addFooterView adds it on the first load.
        footerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_hs_doc_detail_footer, binding.detailList, false);
    }

    private void loadDoc() {
        // The result arrives later through the DocItemsView callbacks, such as onItemsLoaded.
        presenter.loadSupplyBalance(getIntent().getStringExtra("ID"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Defaults are state 1 and showAnti true when the caller omits the extras.
        state = getIntent().getIntExtra("STATE", 1);
        showAnti = getIntent().getBooleanExtra("IS_SHOW_ANTI", true);
        // The presenter must exist before loadDoc, which calls it.
        presenter = new SupplyBalancePresenter(this,this);
        loadDoc();
    }

    @Override
    public void onDocSelected(SettlementBill doc) {
        //发出订单状态更新事件
        EventBus.getDefault().post(new ActionPayload(EventType.EVENT_HANDLE_DOC, doc));
        // The screen closes right after the selected document is announced.
        finish();
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void showEmpty() {
        showLoadingDialog();
    }

    @Override
    public void showMessage(String resp) {
        showTip(resp);
    }

    @Override
    public void onItemsLoaded(SettlementBill doc, List<BillItemEntity> items) {
        binding.layoutLoading.container.setVisibility(View.GONE);
        this.doc = doc;
        // Example: if the caller passed STATE 1 and the loaded state is REJECTED's code, the event
        // is posted and a non-cancelable dialog appears whose OK closes the screen.
        if (state != doc.getState()) {
            //发出订单状态更新事件
            EventBus.getDefault().post(new ActionPayload(EventType.EVENT_HANDLE_DOC, doc));
            if (NullableValues.intOrZero(doc.getState()) == DocState.REJECTED.code()) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                        .title("系统提示")
                        .content("该单据已作废")
                        .positiveText("确定")
                        .onPositive((dialog, which) -> finish())
                        .cancelable(false);
                builder.build().show();
            }
        }
        // A voided document gets the void-detail title, loses the void controls and shows the
        // footer's voiding line.
        if (NullableValues.intOrZero(doc.getState()) == DocState.REJECTED.code()) {
            binding.toolbar.setTitleText("作废单详情");
            binding.antiLayout.setVisibility(View.GONE);
            footerBinding.tvRejected.setVisibility(View.VISIBLE);
        }
        // This check comes after the rejected check and only sets GONE, so the caller's flag can
        // hide the bar but never show it.
        if (!showAnti) binding.antiLayout.setVisibility(View.GONE);
        if (NullableValues.intOrZero(doc.getState()) == DocState.REJECTED.code()) {
            footerBinding.tvRejected.setVisibility(View.VISIBLE);
        }
        footerBinding.tvRemark.setText("备注: " + NumberParser.nullToEmpty(doc.getDescription()));
        // With a rejected time, the line reads the prefix, then in parentheses the employee name
        // directly followed by the formatted time, then the void reason; without a time, only the
        // reason follows the prefix.
        footerBinding.tvRejected.setText("作废: " + (doc.getRejectedTime() != null ? "(" + doc.getRejectedEmployeeName() + DateUtils.formatDateTime(doc.getRejectedTime()) + ")" : "") + NumberParser.nullToEmpty(doc.getRejectedDescription()));
        // Only the first delivery builds the adapter and adds the footer; a later delivery
        // replaces the data through setNewData.
        if (adapter == null) {
            adapter = new HsDocNetDetailAdapter(items);
            adapter.setOnItemChildClickListener((adapter, view, position) -> {
                // Only rows whose data is a SaleProductItem open HsSaleDocActivity, which reads it
                // back from the "INFO" extra.
                Object data = items.get(position).getData();
                if (data instanceof SaleProductItem) {
                    ActivityNavigator.startActivityWithExtras(HsDocNetDetailActivity.this, HsSaleDocActivity.class,
                            new String[]{"INFO"}, new Object[]{data}, false);
                }
            });
            adapter.bindToRecyclerView(binding.detailList);
            adapter.addFooterView(footerBinding.getRoot());
        } else {
            adapter.setNewData(items);
        }

    }

    @Override
    public void onUpgradeInfoLoaded(ApiResponse resp) {
        // For the three SYNC_OUT codes, the document's new state is read from resp.getOthers();
        // any other code only shows the message.
        SyncErrorCode res = SyncErrorCode.of(resp.getCode());
        if (res == SyncErrorCode.SYNC_OUT_ERROR ||
                res == SyncErrorCode.SYNC_OUT_STATE_ERROR || res == SyncErrorCode.SYNC_OUT_RETRY_ERROR) {
            Map<String, Object> map = resp.getOthers();
            // Without a "state" entry the new state is unknown, so the user is asked to retry and
            // OK closes the screen.
            if (map==null || map.isEmpty() || map.get("state") == null) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                        .title("系统提示")
                        .content("操作失败 请重新操作")
                        .positiveText("确定")
                        .onPositive((dialog, which) -> finish())
                        .cancelable(false);
                builder.build().show();
                return;
            }
            // The state is stored on doc and posted before the dialog shows; the dialog's OK then
            // closes the screen.
            int state = (int)map.get("state");
            doc.setState(state);
            //发出订单状态更新事件
            EventBus.getDefault().post(new ActionPayload(EventType.EVENT_HANDLE_DOC, doc));
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                    .title("系统提示")
                    .content(resp.getMessage())
                    .positiveText("确定")
                    .onPositive((dialog, which) -> finish())
                    .cancelable(false);
            builder.build().show();
        } else {
            // For other codes the screen stays open and doc is left unchanged here.
            showMessageDialog(resp.getMessage());
        }
    }

    @OnClick({R.id.btn_print, R.id.btn_reject})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_reject:
                // When PermissionGuard.hasPermission returns false for this pair, the click ends
                // here.
                if (!PermissionGuard.hasPermission(new PermissionType[]{PermissionType.DX_HS, PermissionType.ZF}))
                    return;
                // alwaysCallInputCallback makes the input callback update remark on each edit, so
                // the OK handler sends the current text. inputRange caps it at 20 characters, and
                // the true flag allows an empty remark.
                new MaterialDialog.Builder(this)
                        .title("系统提示")
                        .content("确认作废核算下架批次吗？")
                        .positiveText("确定")
                        .onPositive(((dialog, which) -> {
                            presenter.rejectSupply(doc, remark);
                        }))
                        .negativeText("取消")
                        .alwaysCallInputCallback()
                        .inputRange(0, 20)
                        .input("备注", remark, true, (dialog, input) -> remark = input.toString())
                        .build()
                        .show();
                break;
            case R.id.btn_print:
                // Prints whatever doc currently holds.
                PrintFactory.createPrinter().printHsDocDetail(doc, false);
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(String msg) {
        // Errors are shown the same way as ordinary messages.
        showMessage(msg);
    }
}
