/*
 * Loads one stock-in document through SupplyActionPresenter and renders its products between a
 * header and a footer, then offers void, revise and reprint on it. The presenter answers through
 * the SupplyItemView callbacks: showDelete delivers the document, showEdit a finished void,
 * onUpgradeInfoLoaded an error response and showError a failed load. Each change of state is
 * broadcast as an ActionPayload with EVENT_HANDLE_DOC, and a bare EVENT_HANDLE_DOC received from
 * the bus triggers a reload. supplyRecord stays null until the first load, and every action is
 * ignored until then.
 */
package com.albefen.lcyg.dxb.supply.activity.doc;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.PermissionType;
import com.albefen.lcyg.dxb.enums.SupplySkipMode;
import com.albefen.lcyg.dxb.enums.SyncErrorCode;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivitySupplyDocNetDetailBinding;
import com.albefen.lcyg.dxb.databinding.ItemSupplyDocDetailFooterBinding;
import com.albefen.lcyg.dxb.databinding.ItemSupplyDocDetailHeaderBinding;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.supply.activity.revise.SupplyReviseActivity;
import com.albefen.lcyg.dxb.supply.adapter.doc.SupplyDocNetDetailAdapter;
import com.albefen.lcyg.dxb.supply.bean.SupplyRecord;
import com.albefen.lcyg.dxb.supply.presenter.SupplyActionPresenter;
import com.albefen.lcyg.dxb.supply.view.SupplyItemView;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.util.PermissionGuard;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One stock-in document, loaded by the "ID" extra, with void, revise and reprint. "STATE" is the
 * state the caller showed (a change found on load is broadcast), "SKIP_MODE" the SupplySkipMode the
 * revise screen returns to.
 */
public class SupplyDocNetDetailActivity extends BaseActivity<ActivitySupplyDocNetDetailBinding> implements SupplyItemView {

    private SupplyActionPresenter presenter;
    private SupplyRecord supplyRecord;
    /**
     * The state the caller was showing; showDelete compares the loaded state with it to decide
     * whether to broadcast.
     */
    private int state;
    /**
     * Ordinal of a SupplySkipMode, passed unchanged to the revise screen.
     */
    private int skipMode;
    /**
     * Kept across openings of the void dialog and sent with the void request.
     */
    private String remark;
    private SupplyDocNetDetailAdapter adapter;
    /**
     * The same list instance for the screen's whole life; showDelete clears and refills it, then
     * refreshes the adapter it was given to.
     */
    private final List<Product> products = new ArrayList<>();
    private ItemSupplyDocDetailHeaderBinding headerBinding;
    private ItemSupplyDocDetailFooterBinding footerBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supply_doc_net_detail;
    }

    @Override
    protected void init() {
        binding.toolbar.setTitleText("上架单详情");
        // The overlay stays up until showDelete hides it or showError turns it into a retry
        // prompt.
        binding.loadingOrErrorLayout.container.setVisibility(View.VISIBLE);
        binding.docList.setLayoutManager(new LinearLayoutManager(this));
        // Header and footer are inflated once; showDelete fills them on every load.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_supply_doc_detail_header, binding.docList, false);
        footerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_supply_doc_detail_footer, binding.docList, false);
        // Only revise is wired here; the void and print buttons reach onViewClicked through
        // SupplyDocNetDetailActivity_ViewBinding.
        binding.reviseButton.setOnClickListener(v -> openRevise());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registered for the bare EVENT_HANDLE_DOC that the revise screen posts before coming back.
        EventBus.getDefault().register(this);
        // Missing extras default to a normal document and DOC_TO_DETAIL, so a caller passing only
        // ID sees a broadcast only if the document is no longer normal.
        state = getIntent().getIntExtra("STATE", DocState.NORMAL.code());
        skipMode = getIntent().getIntExtra("SKIP_MODE", SupplySkipMode.DOC_TO_DETAIL.ordinal());
        presenter = new SupplyActionPresenter(this, this);
        loadDocument();
    }

    /**
     * SupplyActionPresenter.deleteSupply is the GET of one supply document with its products.
     */
    private void loadDocument() {
        presenter.deleteSupply(getIntent().getStringExtra("ID"));
    }

    public void onViewClicked(View view) {
        // Both actions need the loaded document.
        if (supplyRecord == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.back_button:
                // A failed SUPPLY/ZF check drops the click here, and the dialog is never built.
                if (!PermissionGuard.hasPermission(PermissionType.SUPPLY, PermissionType.ZF)) {
                    return;
                }
                showRejectDialog();
                break;
            case R.id.iv_sort:
                PrintFactory.createPrinter().printSupplyBill(supplyRecord, null, false);
                break;
        }
    }

    /**
     * The revise screen takes the document from a sticky post and returns to skipMode's screen.
     */
    private void openRevise() {
        // The same two guards as the void path: a loaded document and the SUPPLY/ORDER_EDIT
        // permission.
        if (supplyRecord == null || !PermissionGuard.hasPermission(PermissionType.SUPPLY, PermissionType.ORDER_EDIT)) {
            return;
        }
        // Posted sticky before the start, so the record is still held when the new screen
        // registers; a plain post would be delivered before that screen exists.
        EventBus.getDefault().postSticky(supplyRecord);
        ActivityNavigator.startActivityWithExtras(this, SupplyReviseActivity.class,
                new String[]{"SKIP_MODE"}, new Object[]{skipMode}, false);
    }

    private void showRejectDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("系统提示");
        builder.content("确认作废" + DocumentType.of(supplyRecord.getDocumentType()).getShoreDesc() + "单据吗？");
        builder.positiveText("确定");
        // Sends remark as it stands when OK is pressed; nothing in this screen sets it before the
        // user types.
        builder.onPositive((dialog, which) -> presenter.rejectSupply(remark, supplyRecord));
        builder.negativeText("取消");
        // With this, the callback fires on every edit, so remark follows the text as typed and the
        // next dialog opens prefilled with it; the range allows an empty remark and caps it at 20
        // characters.
        builder.alwaysCallInputCallback();
        builder.inputRange(0, 20);
        builder.input("备注", remark, (dialog, input) -> remark = input.toString());
        builder.build().show();
    }

    /**
     * The loaded document. A state different from the caller's is broadcast; a voided one closes
     * the screen once the user confirms.
     */
    @Override
    public void showDelete(SupplyRecord record) {
        binding.loadingOrErrorLayout.container.setVisibility(View.GONE);
        supplyRecord = record;
        // A null state counts as 0. Example: the caller showed NORMAL and the load returns
        // REJECTED, so the record is broadcast and an uncancellable dialog closes the screen once
        // confirmed.
        int docState = NullableValues.intOrZero(record.getState());
        if (state != docState) {
            EventBus.getDefault().post(new ActionPayload(EventType.EVENT_HANDLE_DOC, record));
            if (docState == DocState.REJECTED.code()) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.title("系统提示");
                builder.content("该单据已作废");
                builder.positiveText("确定");
                builder.onPositive((dialog, which) -> finish());
                builder.cancelable(false);
                builder.build().show();
            }
        }
        // Only a stock-in in force can be voided or revised; a voided one is titled as such.
        boolean normal = docState == DocState.NORMAL.code();
        binding.rejectButton.setVisibility(normal ? View.VISIBLE : View.GONE);
        // Revise needs both a normal state and document type JH; other document types in force
        // show only the void button.
        binding.reviseButton.setVisibility(normal && DocumentType.of(record.getDocumentType()) == DocumentType.JH ? View.VISIBLE : View.GONE);
        binding.toolbar.setTitleText(docState == DocState.REJECTED.code() ? "作废单详情" : "上架单详情");

        headerBinding.codeText.setText("单号: " + record.getSupplyCode());
        headerBinding.timeText.setText("时间: " + DateUtils.formatDateTime(record.getRecordedTime()));
        headerBinding.employeeText.setText("职员: " + record.getEmployeeName());
        headerBinding.supplierText.setText("货主: " + record.getSupplierName());
        headerBinding.batchText.setText("批次: " + record.getSupplyBatchCode() + "  车号: " + NumberParser.safeText(record.getCarNo()));

        StringBuilder count = new StringBuilder();
        // Zero and null amounts are left out. With count 0 and weight 12.5, the builder holds two
        // spaces, "重量: " and the formatted weight, and trim drops the leading spaces.
        if (NullableValues.doubleOrZero(record.getTotalCount()) != 0) {
            count.append("件数: ").append(BigDecimalUtils.formatNumber(record.getTotalCount()));
        }
        if (NullableValues.doubleOrZero(record.getTotalWeight()) != 0) {
            count.append("  重量: ").append(BigDecimalUtils.formatNumber(record.getTotalWeight()));
        }
        footerBinding.countText.setText(count.toString().trim());
        footerBinding.moneyText.setText("金额: " + BigDecimalUtils.formatTwoDecimals(record.getTotalMoney()));
        // "(补:…)" marks a back-dated document, "(改:…)" a revised one.
        StringBuilder remarkText = new StringBuilder("备注: ");
        // Both times must be set and are compared in milliseconds, so any difference at all adds
        // the "(补:…)" part.
        if (record.getCreatedTime() != null && record.getRecordedTime() != null
                && record.getCreatedTime().getTime() != record.getRecordedTime().getTime()) {
            remarkText.append("(补:").append(DateUtils.format(record.getCreatedTime(), DateUtils.DateFormatType.ONLY_MONTH_DAY)).append(")");
        }
        if (record.getModifiedTime() != null) {
            remarkText.append("(改:").append(DateUtils.format(record.getModifiedTime(), DateUtils.DateFormatType.ALL_TIME)).append(")");
        }
        remarkText.append(NumberParser.nullToEmpty(record.getDescription()));
        footerBinding.remarkText.setText(remarkText.toString());
        footerBinding.rejectedText.setVisibility(docState == DocState.REJECTED.code() ? View.VISIBLE : View.GONE);
        // The rejected line is filled even while hidden; its bracket appears only when a rejected
        // time exists, giving the employee name and then the time.
        footerBinding.rejectedText.setText("作废: " + (record.getRejectedTime() != null
                ? "(" + record.getRejectedEmployeeName() + DateUtils.formatDateTime(record.getRejectedTime()) + ")" : "")
                + NumberParser.nullToEmpty(record.getRejectedDescription()));

        // A null product list leaves the table empty while the header and footer still show.
        products.clear();
        if (record.getProductList() != null) {
            products.addAll(record.getProductList());
        }
        // Header and footer are attached only on the first load; later loads rely on the bindings
        // filled above and a full refresh.
        if (adapter == null) {
            adapter = new SupplyDocNetDetailAdapter(products);
            adapter.bindToRecyclerView(binding.docList);
            adapter.addHeaderView(headerBinding.getRoot());
            adapter.addFooterView(footerBinding.getRoot());
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The voided document, already marked by the presenter, goes to the open lists.
     */
    @Override
    public void showEdit(SupplyRecord record) {
        EventBus.getDefault().post(new ActionPayload(EventType.EVENT_HANDLE_DOC, record));
        finish();
    }

    @Override
    public void onUpgradeInfoLoaded(ApiResponse response) {
        SyncErrorCode errorCode = SyncErrorCode.of(response.getCode());
        // The sync-out codes carry the document's current state; anything else is only a message.
        if (errorCode != SyncErrorCode.SYNC_OUT_ERROR && errorCode != SyncErrorCode.SYNC_OUT_STATE_ERROR
                && errorCode != SyncErrorCode.SYNC_OUT_RETRY_ERROR) {
            showMessageDialog(response.getMessage());
            return;
        }
        Map<String, Object> others = response.getOthers();
        // Without a state in others the result of the action is unknown, so the screen closes once
        // the message is dismissed.
        if (others == null || others.get("state") == null) {
            showMessageDialog("操作失败 请重新操作", (dialog, which) -> finish());
            return;
        }
        // The record is updated in place and broadcast before the reload, so other screens change
        // even if the reload then fails.
        supplyRecord.setState((Integer) others.get("state"));
        EventBus.getDefault().post(new ActionPayload(EventType.EVENT_HANDLE_DOC, supplyRecord));
        // The reload runs only after the user dismisses the message.
        showMessageDialog(response.getMessage(), (dialog, which) -> loadDocument());
    }

    @Override
    public void showError(String msg) {
        // The loading overlay becomes a retry button.
        binding.loadingOrErrorLayout.container.setVisibility(View.VISIBLE);
        binding.loadingOrErrorLayout.text.setText("加载失败 点击重新加载");
        // The retry listener stays set after a successful reload, but showDelete hides the overlay
        // by then.
        binding.loadingOrErrorLayout.container.setOnClickListener(v -> loadDocument());
        showMessage(msg);
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void showMessage(String msg) {
        showTip(msg);
    }

    @Override
    public void showEmpty() {
        showLoadingDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventType eventType) {
        // A revision changed the document elsewhere: show it as it is now.
        if (eventType == EventType.EVENT_HANDLE_DOC && !TextUtils.isEmpty(getIntent().getStringExtra("ID"))) {
            loadDocument();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in initData; without it the bus would keep delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
