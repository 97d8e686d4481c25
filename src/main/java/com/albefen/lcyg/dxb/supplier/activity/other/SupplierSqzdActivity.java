/*
 * Shows one supplier's settlement bills as a list and lets the user select bills, print them,
 * share the statement or go on to settle them. Data is loaded through SupplierExportPresenter, and
 * the base class hands results back through showEmployeePage and prepareData. Selection state
 * lives in selectedRecords, payableTotal and selectedCount, which the row checkbox handler,
 * setAllChoose and refreshSelectionInfo keep in step. The activity must register with EventBus in
 * initData before any events arrive, and it unregisters in onDestroy.
 */
package com.albefen.lcyg.dxb.supplier.activity.other;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.PermissionType;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.bean.QueryParams;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.core.ui.AccountPeriodView;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.databinding.ActivityVipSqzdBinding;
import com.albefen.lcyg.dxb.hs.activity.doc.HsDocNetDetailActivity;
import com.albefen.lcyg.dxb.ledger.presenter.SupplierExportPresenter;
import com.albefen.lcyg.dxb.view.listing.MessageView;
import com.albefen.lcyg.dxb.aspect.NoFastClick;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.PermissionGuard;
import com.albefen.lcyg.dxb.util.WeChatShare;
import com.albefen.lcyg.dxb.order.bean.NoticeKind;
import com.albefen.lcyg.dxb.supplier.activity.doc.SupplierSettlementDocNetDetailActivity;
import com.albefen.lcyg.dxb.supplier.adapter.SupplierSqzdAdapter;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.core.utils.recyclerview.RecyclerViewHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SupplierSqzdActivity extends SimpleListDataActivity<SettlementBill, SupplierSqzdAdapter, ActivityVipSqzdBinding>
    implements MessageView, View.OnClickListener {

    private Supplier supplier;
    /**
     * When true, the date range comes from the account period the server returns; choosing a
     * custom range in onDateRangeSelected clears it, and a document event sets it again.
     */
    private boolean useDefaultDate = true; //默认使用账期 否则自定义时间筛选
    /**
     * Selected bills keyed by bill id, so selecting the same bill twice keeps one entry.
     */
    private Map<String, SettlementBill> selectedRecords = new HashMap<>();
    private boolean allSelected = false;
    /**
     * Running amount due for the selected bills, shown on screen and passed on to print and
     * settle.
     */
    private double payableTotal = 0;
    private long selectedCount = 0;
    private SupplierExportPresenter settlementPresenter;
    /**
     * Period bounds taken from the server response in prepareData and sent back on each later
     * query.
     */
    private String startDate3;
    private String endDate3;

    @Override
    protected void initLoadingDialog() {
        // tag is the first argument of queryExportItems: null when the list is empty, otherwise
        // the creation timestamp of the last loaded bill.
        if (items.isEmpty()) {
            tag = null;
        } else {
            SettlementBill lastItem = items.get(items.size() - 1);
            tag = lastItem.getCreatedTimestamp().toString();
        }
    }

    private BottomSheetDialog optionsDialog;

    @Override
    protected void initViews() {
        bindAdapter(new SupplierSqzdAdapter(this, items));
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ivSelect) {
                SettlementBill item = items.get(position);
                final boolean choose = !item.isChoose();
                item.setChoose(choose);
                adapter.notifyItemChanged(position);
                if (choose) {
                    // Adds the bill's outstanding part, QkMoney less QkPaidMoney; deselecting
                    // takes the same part back off. For example, a total of 100 with a bill of 50
                    // of which 20 is paid gives 130, then 100 again.
                    payableTotal = BigDecimalUtils.sum(payableTotal, item.getQkMoney(), -item.getQkPaidMoney());
                    selectedCount += 1;
                    selectedRecords.put(item.getId(), item);
                } else {
                    payableTotal = BigDecimalUtils.subtractAll(payableTotal, item.getQkMoney(), -item.getQkPaidMoney());
                    selectedCount -= 1;
                    selectedRecords.remove(item.getId());
                }
                refreshSelectionInfo();
            }
        });
    }

    @Override
    protected void requestData() {
        settlementPresenter.queryExportItems(tag, supplier.getId(), startDate, endDate, startDate3, endDate3, refreshing, useDefaultDate, loadingMore);
    }

    @Override
    protected void prepareData() {
        // Fails if statistics is null, and setAllChoose and refreshSelectionInfo call this too.
        QueryParams params = (QueryParams) this.statistics;
        binding.fifthText.setText("单数: " + params.getRecordCount());
        binding.sixthText.setText("应结货款: " + BigDecimalUtils.formatTwoDecimals(params.getQkMoney()));
        // In default mode the dates the server chose replace the local ones, each pair only when
        // both ends are present.
        if (useDefaultDate) {
            if (params.getSt() != null && params.getEt() != null) {
                startDate3 = params.getSt();
                endDate3 = params.getEt();
            }
            if (params.getStartTime() != null && params.getEndTime() != null) {
                startDate = DateUtils.formatDate(DateUtils.parseDate(params.getStartTime()));
                endDate = DateUtils.formatDate(DateUtils.parseDate(params.getEndTime()));
                startDateView.setText(DateUtils.formatDate(startDate));
                endDateView.setText(DateUtils.formatDate(endDate));
            }
        }
    }

    @Override
    public void showShareUrl(String data) {
        // The card shows the server's account period in default mode, or the user's own start and
        // end dates otherwise.
        View periodView = this.useDefaultDate ?
            new AccountPeriodView(this).createView() :
            new AccountPeriodView(this, startDate, endDate).createView();
        WeChatShare.shareMiniProgramCard(this, periodView, "YOUR_MINI_PROGRAM_ID", data, NoticeKind.SUPPLIER_DZ.getDesc(supplier.getSupplierName()));
    }

    @Override
    protected void init() {
        super.init();
        RecyclerViewHelper.disableChangeAnimations(binding.recyclerView);
        binding.toolbar.setTitleText("货主账单");
        binding.toolbar.setTitleEndTvText("分享");
        binding.toolbar.setTitleEndTvVisibility(true);
        binding.toolbar.setTitleEndTvClick(view -> {
            // Sharing is refused while the list is empty.
            if (items.isEmpty()) {
                showMessage("暂无数据");
                return;
            }
            showOptionsDialog();
        });
    }

    @SuppressLint("InflateParams")
    @SuppressWarnings("all")
    private void showOptionsDialog() {
        // The sheet is built on first use and then reused; the member entry is always hidden.
        if (optionsDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_bottom_sheet_report_menu, null);
            view.findViewById(R.id.tvMember).setVisibility(View.GONE);
            view.findViewById(R.id.tvMini).setOnClickListener(this);
            view.findViewById(R.id.tvCancel).setOnClickListener(this);

            optionsDialog = new BottomSheetDialog(this);
            optionsDialog.setContentView(view);
        }
        optionsDialog.show();
    }

    @NoFastClick
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvMini:
                // Requests a share link for the current range and date mode, then closes the
                // sheet.
                settlementPresenter.createShareLink(supplier.getId(), startDate, endDate, useDefaultDate);
                optionsDialog.dismiss();
                break;
            case R.id.tvCancel:
                optionsDialog.dismiss();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventType eventType) {
        if (eventType == EventType.EVENT_HANDLE_SELECT_SETTLEMENT) {
            // 关闭本页面
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload payload) {
        // A document change resets to the default account period and reloads, dropping any custom
        // range.
        if (payload.type == EventType.EVENT_HANDLE_DOC) {
            // 刷新数据
            this.useDefaultDate = true;
            refreshData();
        }
    }

    @NoFastClick
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.select_all_button, R.id.print_button, R.id.settle_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_all_button:
                // setAllChoose reads its totals from statistics, so it cannot run before a load
                // has succeeded.
                if (statistics == null) {
                    showMessageDialog("数据有误 请重试后操作");
                    break;
                }
                if (items == null || items.isEmpty()) {
                    break;
                }
                setAllChoose(!allSelected);
                break;
            case R.id.print_button:
                if (selectedRecords.isEmpty()) {
                    showMessageDialog("请勾选需要打印的账单");
                    break;
                }
                final List<SettlementBill> printList = new ArrayList<>(selectedRecords.values());
                // Bills are sorted by creation time, so the first and last give the period printed
                // on the slip.
                Collections.sort(printList, (o1, o2) -> o1.getCreatedTime().compareTo(o2.getCreatedTime()));
                PrintFactory.createPrinter().printSettlement(supplier, printList, payableTotal,
                    DateUtils.formatDateTime(printList.get(0).getCreatedTime()),
                    DateUtils.formatDateTime(printList.get(printList.size() - 1).getCreatedTime()));
                break;
            case R.id.settle_button:
                // Checks run in order: permission, data, selection, supplier balance, then the
                // selected total.
                if (!PermissionGuard.hasPermission(PermissionType.SUPPLIER_SETTLEMENT)) {
                    return;
                }
                if (items == null || items.isEmpty()) {
                    showTip("暂无数据");
                    return;
                }
                if (selectedRecords.isEmpty()) {
                    showMessageDialog("请勾选需要结算的单据");
                    return;
                }
                if (supplier.getAccountBalance() <= 0) {
                    showMessageDialog("该货主无应结货款 无需结算！");
                    return;
                }
                if (payableTotal <= 0) {
                    showMessageDialog("勾取【全选】结算或减少勾选单据结算");
                    return;
                }
                // The selected total must be positive and no greater than the supplier's balance.
                // For example, with a balance of 500, a selection worth 600 is rejected.
                if (supplier.getAccountBalance() > 0 && payableTotal > supplier.getAccountBalance()) {
                    showMessageDialog("勾取【全选】结算或减少勾选单据结算");
                    return;
                }
                // The selected bills go over EventBus rather than as extras. They are posted
                // sticky before the submit page starts, which reads them once it registers.
                EventBus.getDefault().postSticky(new ArrayList<>(selectedRecords.values()));
                ActivityNavigator.startActivityWithExtras(this, SupplierSqzdSubmitActivity.class, new String[]{"SUPPLIER", "DATA",
                    "IS_TRY", "START_TIME", "END_TIME"}, new Object[]{supplier, payableTotal, allSelected, startDate, endDate}, false);
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registration comes before the null check, so the unregister in onDestroy still matches
        // on the error path.
        EventBus.getDefault().register(this);
        supplier = (Supplier) getIntent().getSerializableExtra("SUPPLIER");
        // Without a supplier no presenter is made and nothing loads.
        if (supplier == null) {
            AppHelper.showDataErrorDialog(this);
            return;
        }
        settlementPresenter = new SupplierExportPresenter(this, this);
        refreshData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_sqzd;
    }

    private void refreshSelectionInfo() {
        // 显示选择信息
        if (selectedCount == 0) {
            allSelected = false;
            binding.firstText.setText("全选");
            prepareData();
        } else {
            // Matching the server's record count means every bill is selected, so the button
            // offers to clear the selection.
            if (selectedCount == statistics.getRecordCount()) {
                allSelected = true;
                binding.firstText.setText("全不选");
            } else {
                allSelected = false;
                binding.firstText.setText("全选");
            }
            binding.fifthText.setText("选中单数: " + selectedCount);
            binding.sixthText.setText("应结货款: " + BigDecimalUtils.formatTwoDecimals(payableTotal));
        }
    }

    @Override
    protected void onDateRangeSelected(int startYear, int startMonth, int startDay, String startDate, String endDate) {
        // Cleared before the base handler runs, so any reload it starts queries the custom range
        // and prepareData stops overwriting the dates.
        useDefaultDate = false;
        super.onDateRangeSelected(startYear, startMonth, startDay, startDate, endDate);
    }

    @Override
    public void showEmployeePage(List<SettlementBill> data, Statistics statistics) {
        super.showEmployeePage(data, statistics);
        // Load more is turned off, and each page load clears the selection.
        adapter.setEnableLoadMore(false);
        setAllChoose(false);
    }

    @Override
    protected void onItemClick(int position) {
        // Positions outside the list and null rows are ignored. Document types not listed below
        // open nothing.
        if ((position >= 0) && (position < items.size())) {
            final SettlementBill record = items.get(position);
            if (record == null) {
                return;
            }
            switch (DocumentType.of(record.getDocumentType())) {
                case DXHS:
                    ActivityNavigator.startActivityWithExtras(this, HsDocNetDetailActivity.class, new String[]{"ID"},
                        new Object[]{record.getId()}, false);
                    break;
                case GSTK:
                case GSJS:
                case GSJSFJ:
                case GSYF:
                case GSYFFJ:
                case GSXDJS:
                case GSXDJSFJ:
                    ActivityNavigator.startActivityWithExtras(this, SupplierSettlementDocNetDetailActivity.class, new String[]{"ID"},
                        new Object[]{record.getId()}, false);
                    break;
            }
        }
    }

    private void setAllChoose(boolean chooseAll) {
        allSelected = chooseAll;
        // 设置按钮文字
        if (chooseAll) {
            binding.firstText.setText("全不选");
            // Select-all takes the total and count from statistics instead of adding up the loaded
            // bills.
            payableTotal = statistics.getQkMoney(); //应结货款
            selectedCount = statistics.getRecordCount();
            binding.fifthText.setText("选中单数: " + selectedCount);
            binding.sixthText.setText("应结货款: " + BigDecimalUtils.formatTwoDecimals(payableTotal));
        } else {
            binding.firstText.setText("全选");
            payableTotal = 0;
            selectedCount = 0;
            prepareData();
        }
        // selectedRecords is rebuilt from the loaded items, so it holds every item after
        // select-all and none after clearing.
        selectedRecords.clear();
        for (SettlementBill item : items) {
            item.setChoose(chooseAll);
            if (chooseAll) {
                selectedRecords.put(item.getId(), item);
            }
        }
        // adapter can still be null when this runs before initViews has bound it.
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }
}
