/*
 * Shows one customer's credit documents as a list, lets the user tick documents, and keeps running
 * totals that feed printing, settlement and sharing. initData reads the "VIP" extra, creates the
 * presenter and triggers a load, and requestData asks the presenter for a page using the tag
 * cursor set in initLoadingDialog. Each result arrives in showRecordsStatWithStatistics, which
 * turns off load-more and clears the selection, and prepareData then writes the footer totals. The
 * selectedSales map, the four selection totals and selectionSummary are shared state: the tick
 * handler and setAllSelected must update them together. EventBus registration runs from initData
 * until onDestroy, and settlement hands the ticked sales to the submit screen as a sticky event.
 */
package com.albefen.lcyg.dxb.vip.activity.other;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.PermissionType;
import com.albefen.lcyg.dxb.enums.SaleSkipMode;
import com.albefen.lcyg.dxb.aspect.NoFastClick;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.PermissionGuard;
import com.albefen.lcyg.dxb.util.WeChatShare;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.common.bean.DocumentRecord;
import com.albefen.lcyg.dxb.common.bean.QueryParams;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.core.ui.AccountPeriodView;
import com.albefen.lcyg.dxb.core.utils.recyclerview.RecyclerViewHelper;
import com.albefen.lcyg.dxb.databinding.ActivityVipSqzdBinding;
import com.albefen.lcyg.dxb.presenter.sale.SaleDzModel;
import com.albefen.lcyg.dxb.mvp.view.StockSaleResultView;
import com.albefen.lcyg.dxb.order.bean.NoticeKind;
import com.albefen.lcyg.dxb.sale.activity.doc.SaleDocNetDetailActivity;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.vip.activity.doc.VipHistoryDebtDocNetDetailActivity;
import com.albefen.lcyg.dxb.vip.activity.doc.VipSettlementDocNetDetailActivity;
import com.albefen.lcyg.dxb.vip.adapter.VipSqzdAdapter;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 客户欠款流水(欠款单据)
 */
public class VipSqzdActivity extends SimpleListDataActivity<Sale, VipSqzdAdapter, ActivityVipSqzdBinding> implements StockSaleResultView, View.OnClickListener {

    /**
     * Date labels that come from the server. prepareData copies them from statistics while
     * useDefaultRange is true, and requestData sends them back.
     */
    private String startDateText, endDateText;
    /**
     * Stays true until the user picks a range in onDateRangeSelected, and is reset to true by
     * EVENT_HANDLE_DOC. It decides whether prepareData replaces the dates and which period view
     * the share uses.
     */
    private boolean useDefaultRange = true;

    /**
     * Built on first use in showActionSheet and reused after that.
     */
    private BottomSheetDialog actionSheet;

    //客户对象
    private Vip vip;
    //列表选中的项目中
    private Map<String, Sale> selectedSales = new HashMap<>();
    //是否全选
    private boolean allSelected = false;

    /**
     * Outstanding amount of the selection. Each ticked document adds qkMoney minus qkPaidMoney, so
     * a document with 100 owed and 30 paid adds 70. This value goes to the printer and to the
     * submit screen.
     */
    private double arrearsAmount = 0D;
    private long selectedCount = 0L;
    private double selectedSaleCount = 0D;
    private double selectedSaleWeight = 0D;
    /**
     * Mirrors the four totals so the printer gets figures for the selection rather than for the
     * whole query.
     */
    private Statistics selectionSummary = new Statistics();

    /**
     * Only created when the VIP extra is present. requestData and onClick dereference it without a
     * check.
     */
    private SaleDzModel presenter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registration happens before the VIP check, so both branches are registered and onDestroy
        // can always unregister.
        EventBus.getDefault().register(this);
        vip = (Vip) getIntent().getSerializableExtra("VIP");
        // With no customer there is no presenter and no load, so only AppHelper.init runs.
        if (vip == null) {
            AppHelper.init(this);
        } else {
            presenter = new SaleDzModel(this, this);
            refreshData();
        }
    }

    /**
     * 初始化列表与标题栏分享按钮
     */
    @Override
    protected void init() {
        super.init();
        // Ticking a row calls notifyItemChanged, and without change animations that row redraws
        // without the change animation.
        RecyclerViewHelper.disableChangeAnimations(binding.recyclerView);
        binding.toolbar.setTitleEndTvText("分享");
        binding.toolbar.setTitleEndTvVisibility(true);
        // The share sheet only opens when the list has rows.
        binding.toolbar.setTitleEndTvClick(v -> {
            if (items.isEmpty()) {
                showMessage("暂无数据");
            } else {
                showActionSheet();
            }
        });
    }

    @Override
    protected void initViews() {
        bindAdapter(new VipSqzdAdapter(this, summaries));
        // Only the tick icon is handled here. Toggling a row flips its choose flag, redraws the
        // row, and moves the row's count, weight and outstanding amount into or out of the totals
        // and the selectedSales map.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_selected) {
                DocumentRecord sq = (DocumentRecord) summaries.get(position).getData();
                Sale sale = sq.getSale();
                sq.setChoose(!sq.isChoose());
                adapter.notifyItemChanged(position);
                // For example, ticking a third document with count 2 and weight 1.5 while the
                // totals are 2 documents, count 4 and weight 3 gives 3, 6 and 4.5.
                if (sq.isChoose()) {
                    selectedCount += 1L;
                    selectedSaleCount = BigDecimalUtils.add(selectedSaleCount, sale.getProductCount());
                    selectedSaleWeight = BigDecimalUtils.add(selectedSaleWeight, sale.getProductWeight());
                    arrearsAmount = BigDecimalUtils.sum(arrearsAmount, sq.getQkMoney(), -sq.getQkPaidMoney());
                    selectedSales.put(sq.getId(), sq.getSale());
                    selectionSummary.setRecordCount(selectedCount);
                    selectionSummary.setSaleCount(selectedSaleCount);
                    selectionSummary.setSaleWeight(selectedSaleWeight);
                    selectionSummary.setQkMoney(arrearsAmount);
                } else {
                    selectedCount -= 1L;
                    selectedSaleCount = BigDecimalUtils.subtract(selectedSaleCount, sale.getProductCount());
                    selectedSaleWeight = BigDecimalUtils.subtract(selectedSaleWeight, sale.getProductWeight());
                    arrearsAmount = BigDecimalUtils.subtractAll(arrearsAmount, sq.getQkMoney(), -sq.getQkPaidMoney());
                    selectedSales.remove(sq.getId());
                    selectionSummary.setRecordCount(selectedCount);
                    selectionSummary.setSaleCount(selectedSaleCount);
                    selectionSummary.setSaleWeight(selectedSaleWeight);
                    selectionSummary.setQkMoney(arrearsAmount);
                }
                //设置选中标签
                refreshSelectionLabels();
            }
        });
    }

    /**
     * 联网加载数据
     */
    @Override
    protected void requestData() {
        // tag is the paging cursor from initLoadingDialog. Both the Date fields and the server
        // text labels are sent, together with the range and paging flags.
        presenter.loadSaleDz(tag, vip.getId(), startDate, endDate, startDateText, endDateText, refreshing, useDefaultRange, loadingMore);
    }

    /**
     * 准备数据
     */
    @Override
    protected void prepareData() {
        // The base-class statistics is cast to QueryParams to reach the period fields, so each
        // result must carry a QueryParams.
        final QueryParams statistics = (QueryParams) this.statistics;
        binding.fifthText.setText("单数: " + statistics.getRecordCount());
        binding.sixthText.setText("赊欠金额: " + BigDecimalUtils.formatTwoDecimals(statistics.getQkMoney()));

        // Only while the default range applies do the server's period and dates replace the local
        // ones, so a range the user picked stays as chosen.
        if (useDefaultRange) {
            if (statistics.getSt() != null && statistics.getEt() != null) {
                startDateText = statistics.getSt();
                endDateText = statistics.getEt();
            }
            if (statistics.getStartTime() != null && statistics.getEndTime() != null) {
                // The server time strings are parsed and reformatted into the app's date form
                // before being shown in the date views.
                startDate = DateUtils.formatDate(DateUtils.parseDate(statistics.getStartTime()));
                endDate = DateUtils.formatDate(DateUtils.parseDate(statistics.getEndTime()));
                startDateView.setText(DateUtils.formatDate(startDate));
                endDateView.setText(DateUtils.formatDate(endDate));
            }
        }
    }

    @Override
    public void showResultError(String shareUrl) {
        // Shares the given URL as a WeChat mini program. The preview is the plain period view for
        // the default range, or one built from the chosen startDate and endDate.
        WeChatShare.shareMiniProgramWithPath(this,
                useDefaultRange ? new AccountPeriodView(this).createView() : new AccountPeriodView(this, startDate, endDate).createView(),
                shareUrl,
                NoticeKind.VIP_DZ_ALL.getDesc(vip.getVipName()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_sqzd;
    }

    @OnClick({R.id.select_all_button, R.id.print_button, R.id.settle_button})
    @NoFastClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Select-all copies its totals from statistics, so it is refused until a result has
            // arrived.
            case R.id.select_all_button:
                if (statistics == null) {
                    showWarning("数据有误 请重试后操作");
                } else {
                    if (items == null || items.isEmpty()) {
                        return;
                    }
                    //切换全选状态
                    setAllSelected(!allSelected);
                }
                break;
            case R.id.print_button:
                // Only ticked documents are printed.
                if (selectedSales.isEmpty()) {
                    showWarning("请勾选需要打印的账单");
                } else {
                    // Sorting by creation time in ascending order makes the first and last entries
                    // the start and end days printed on the statement.
                    final List<Sale> sales = new ArrayList<>(selectedSales.values());
                    Collections.sort(sales, (a, b) -> a.getCreatedTime().compareTo(b.getCreatedTime()));
                    PrintFactory.createPrinter().printStatement(vip, sales,
                            selectedSales.size() == 0 ? statistics : selectionSummary,
                            arrearsAmount,
                            DateUtils.formatDay(sales.get(0).getCreatedTime()),
                            DateUtils.formatDay(sales.get(sales.size() - 1).getCreatedTime()));
                }
                break;
            // The checks run in order: permission, data, selection, a non-zero balance, a positive
            // selected amount, and, when the balance is negative, an amount no larger than that
            // balance's magnitude.
            case R.id.settle_button:
                if (!PermissionGuard.hasPermission(PermissionType.VIP_SETTLEMENT)) {
                    return;
                }

                if (items == null || items.isEmpty()) {
                    showTip("暂无数据");
                    return;
                }

                if (selectedSales.isEmpty()) {
                    showTip("请勾选需要结算的单据");
                    return;
                }

                if (vip.getAccountBalance() == 0D) {
                    showTip("客户无【欠款】 无需结算");
                    return;
                }

                if (arrearsAmount <= 0D) {
                    showWarning("勾取【全选】结算或减少勾选单据结算");
                    return;
                }

                // For example, a balance of -500 with 600 selected stops with a tip, while 400
                // selected passes.
                if (vip.getAccountBalance() < 0D) {
                    if (arrearsAmount > -vip.getAccountBalance()) {
                        showTip("勾取【全选】结算或减少勾选单据结算");
                        return;
                    }
                }

                //发送事件
                EventBus.getDefault().postSticky(new ArrayList<>(selectedSales.values()));
                // The selected sales were just posted as a sticky event, which a subscriber
                // registering later still receives. The extras pass the customer, the selected
                // amount as DATA, allSelected as IS_TRY, and the current dates.
                ActivityNavigator.startActivityWithExtras(this, VipSqzdSubmitActivity.class, new String[]{"VIP", "DATA", "IS_TRY", "START_TIME", "END_TIME"}, new Object[]{vip, arrearsAmount, allSelected, startDate, endDate}, false);
                break;
        }
    }

    @NoFastClick
    @Override
    public void onClick(View v) {
        // The WeChat row requests a share URL for the current range, and cancel only closes the
        // sheet.
        switch (v.getId()) {
            case R.id.ws_share_ll:
                presenter.loadShareUrl(vip.getId(), startDate, endDate, useDefaultRange);
                actionSheet.dismiss();
                break;
            case R.id.cancel_tv:
                actionSheet.dismiss();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no event reaches a destroyed page.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 结算选择完成后关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventType eventType) {
        // Closes this list once the settlement flow reports completion.
        if (eventType == EventType.EVENT_HANDLE_SELECT_SETTLEMENT) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload event) {
        // A document change returns to the server's default range and reloads.
        if (event.type == EventType.EVENT_HANDLE_DOC) {
            useDefaultRange = true;
            refreshData();
        }
    }

    @Override
    protected void initLoadingDialog() {
        // Sets the paging cursor: null asks for the first page, otherwise the last loaded item's
        // creation timestamp is used as a string.
        if (items.isEmpty()) {
            tag = null;
        } else {
            tag = items.get(items.size() - 1).getCreatedTimestamp().toString();
        }
    }

    //***************** 自定义函数 ***************************

    @Override
    protected void onDateRangeSelected(int year, int month, int dayOfMonth, String period, String startDate) {
        // The flag is set before super runs, so the later prepareData keeps the user's dates.
        useDefaultRange = false;
        super.onDateRangeSelected(year, month, dayOfMonth, period, startDate);
    }

    /**
     * 显示上拉列表
     */
    private void showActionSheet() {
        // The sheet is inflated once with the ali_share_ll row hidden, and this activity handles
        // its clicks in onClick.
        if (actionSheet == null) {
            View sheet = LayoutInflater.from(this).inflate(R.layout.inflate_share_action_sheet, null);
            sheet.findViewById(R.id.ali_share_ll).setVisibility(View.GONE);
            sheet.findViewById(R.id.ws_share_ll).setOnClickListener(this);
            sheet.findViewById(R.id.cancel_tv).setOnClickListener(this);
            actionSheet = new BottomSheetDialog(this);
            actionSheet.setContentView(sheet);
        }
        actionSheet.show();
    }

    /**
     * 设置全选或全不选
     */
    private void setAllSelected(boolean selectAll) {
        // Selecting all copies the totals from statistics, which cover the whole query rather than
        // only the loaded rows. Clearing zeros them and lets prepareData restore the unfiltered
        // footer.
        this.allSelected = selectAll;
        if (selectAll) {
            binding.firstText.setText("全不选");
            this.selectedCount = statistics.getRecordCount();
            this.selectedSaleCount = statistics.getSaleCount();
            this.selectedSaleWeight = statistics.getSaleWeight();
            this.arrearsAmount = statistics.getQkMoney();
            binding.fifthText.setText("选中单数: " + selectedCount);
            binding.sixthText.setText("赊欠金额: " + BigDecimalUtils.formatTwoDecimals(this.arrearsAmount));
            selectionSummary.setRecordCount(selectedCount);
            selectionSummary.setSaleCount(selectedSaleCount);
            selectionSummary.setSaleWeight(selectedSaleWeight);
            selectionSummary.setQkMoney(arrearsAmount);
        } else {
            binding.firstText.setText("全选");
            this.selectedCount = 0L;
            this.selectedSaleCount = 0D;
            this.selectedSaleWeight = 0D;
            this.arrearsAmount = 0D;
            prepareData();
        }
        // The map is cleared before it is rebuilt, so clearing leaves it empty and selecting all
        // leaves no stale ids.
        this.selectedSales.clear();
        for (CashierItem cashierItem : summaries) {
            // Only rows of item type 110 are treated as DocumentRecord and ticked, and other rows
            // are skipped.
            if (cashierItem.getItemType() == 110) {
                DocumentRecord doc = (DocumentRecord) cashierItem.getData();
                doc.setChoose(selectAll);
                if (selectAll) {
                    this.selectedSales.put(doc.getId(), doc.getSale());
                }
            }
        }
        // Guards a call made before initViews has bound the adapter.
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showRecordsStatWithStatistics(List<CashierItem> items, List<Sale> originItems, Statistics statistics) {
        // Each new result disables paging and resets the selection, so the totals never refer to
        // rows that are gone.
        super.showRecordsStatWithStatistics(items, originItems, statistics);
        //禁止加载更多
        adapter.setEnableLoadMore(false);
        //清空选中
        setAllSelected(false);
    }

    @Override
    protected void onItemClick(int position) {
        // Ignores positions outside the list, as well as rows without a sale.
        if (position < 0 || position >= summaries.size()) {
            return;
        }
        final CashierItem cashierItem = summaries.get(position);
        Sale sale = null;
        if (cashierItem.getData() instanceof DocumentRecord) {
            sale = ((DocumentRecord) cashierItem.getData()).getSale();
        }
        if (sale == null) {
            return;
        }
        // Sale types open the sale detail in SQZD mode, membership settlement types open the
        // settlement detail, and HYQK types open the history-debt detail. Any other type does
        // nothing.
        switch (DocumentType.of(sale.getDocumentType())) {
            case XS:
            case XT:
            case XSFJ:
            case XTFJ: {
                ActivityNavigator.startActivityWithExtras(
                        this,
                        SaleDocNetDetailActivity.class,
                        new String[]{"ID", "SKIP_MODE"},
                        new Object[]{sale.getId(), SaleSkipMode.SQZD_TO_DETAIL.ordinal()},
                        false);
                break;
            }
            case HYJS:
            case HYCZ:
            case HYTK:
            case HYCZFJ:
            case HYJSFJ:
            case HYXDJS:
            case HYXDJSFJ: {
                ActivityNavigator.startActivityWithExtras(
                        this,
                        VipSettlementDocNetDetailActivity.class,
                        new String[]{"ID"},
                        new Object[]{sale.getId()},
                        false);
                break;
            }
            case HYQK:
            case HYQKFJ: {
                ActivityNavigator.startActivityWithExtras(
                        this,
                        VipHistoryDebtDocNetDetailActivity.class,
                        new String[]{"ID"},
                        new Object[]{sale.getId()},
                        false);
                break;
            }
        }
    }

    private void refreshSelectionLabels() {
        // With nothing ticked, the flag, the button text and the totals footer are restored.
        // Otherwise the footer shows the selection, and the button reads "全不选" only when every
        // record is ticked, for example 5 of 5.
        if (selectedCount == 0L) {
            allSelected = false;
            binding.firstText.setText("全选");
            prepareData();
        } else {
            if (selectedCount == statistics.getRecordCount()) {
                allSelected = true;
                binding.firstText.setText("全不选");
            } else {
                allSelected = false;
                binding.firstText.setText("全选");
            }
            binding.fifthText.setText("选中单数: " + selectedCount);
            binding.sixthText.setText("赊欠金额: " + BigDecimalUtils.formatTwoDecimals(arrearsAmount));
        }
    }

}
