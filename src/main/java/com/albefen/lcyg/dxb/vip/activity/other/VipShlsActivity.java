/*
 * Shows a VIP's sales records as a list. Results are fetched through DzSalesPresenter, and the
 * query date range is synced from the server unless the user picked one. A summary button prints a
 * sales summary, and tapping a row opens the detail screen for that document type. The
 * autoDateRange flag is shared by prepareData, the date pickers and the EventBus handler: picking
 * dates turns syncing off, and a document-handled event turns it back on and reloads. The VIP
 * extra must be present before any request is made.
 */
package com.albefen.lcyg.dxb.vip.activity.other;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.SaleSkipMode;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.bean.QueryParams;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.databinding.ActivityVipShlsBinding;
import com.albefen.lcyg.dxb.presenter.sale.DzSalesPresenter;
import com.albefen.lcyg.dxb.mvp.view.SalesReportView;
import com.albefen.lcyg.dxb.sale.activity.doc.SaleDocNetDetailActivity;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.vip.activity.doc.VipHistoryDebtDocNetDetailActivity;
import com.albefen.lcyg.dxb.vip.activity.doc.VipSettlementDocNetDetailActivity;
import com.albefen.lcyg.dxb.vip.adapter.VipShlsAdapter;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * VIP售货流水
 */
public class VipShlsActivity extends SimpleListDataActivity<Sale, VipShlsAdapter, ActivityVipShlsBinding> implements SalesReportView {

    /**
     * Static join-point description for onViewClicked, built once in the static initializer so
     * each click can build its join point from it.
     */
    private static JoinPoint.StaticPart viewClickedStaticPart = null;

    private DzSalesPresenter presenter;

    private Vip vip;

    /**
     * Range values taken from the server's st/et fields and sent back unchanged on the next
     * loadDzSales call.
     */
    private String startDate4;
    private String endDate4;

    /**
     * While true, prepareData replaces the dates with the range the server reports. Manual date or
     * month picks set it to false.
     */
    private boolean autoDateRange = true;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("VipShlsActivity.java", VipShlsActivity.class);
        viewClickedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.vip.activity.other.VipShlsActivity",
                        "android.view.View", "view", "", "void"), 86);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_shls;
    }

    @Override
    protected void initLoadingDialog() {
        // Uses the created timestamp of the last loaded row as the tag for the next request. It is
        // null when nothing is loaded yet.
        tag = items.isEmpty() ? null : items.get(items.size() - 1).getCreatedTimestamp().toString();
    }

    @Override
    protected void initViews() {
        bindAdapter(new VipShlsAdapter(this, items));
    }

    @Override
    protected void requestData() {
        // Sends the current tag, both date pairs and the refresh/load-more state together, so the
        // presenter can tell a fresh load from a next page.
        presenter.loadDzSales(tag, vip.getId(), startDate, endDate, startDate4, endDate4, autoDateRange, refreshing, loadingMore);
    }

    @Override
    protected void prepareData() {
        // The count comes from the server's statistics, not from items.size(), so it can exceed
        // the number of rows loaded so far.
        TextViewUtils.setLabeledText(binding.docCountTv, "单数: ", String.valueOf(statistics.getRecordCount()), R.color.color_highlight);
        final QueryParams params = (QueryParams) statistics;
        if (autoDateRange) {
            // Each date pair is only replaced when both of its ends are present. A half-filled
            // pair leaves the previous values in place.
            if (params.getSt() != null && params.getEt() != null) {
                startDate4 = params.getSt();
                endDate4 = params.getEt();
            }

            if (params.getStartTime() != null && params.getEndTime() != null) {
                // Widens the server dates to whole days, from start of day to end of day, before
                // showing them in the filter views.
                startDate = DateUtils.startOfDay(DateUtils.parse(params.getStartTime()));
                endDate = DateUtils.endOfDay(DateUtils.parse(params.getEndTime()));
                startDateView.setText(DateUtils.format(startDate));
                endDateView.setText(DateUtils.format(endDate));
            }
        }
    }

    @Override
    protected void init() {
        super.init();
        // Opens VipZdlsActivity for the same VIP, passing the dates currently in the filter.
        binding.toolbar.setTitleEndTvClick(v -> {
            final String[] keys = new String[]{"VIP", "START_TIME", "END_TIME"};
            final Object[] extras = new Object[]{vip, startDate, endDate};
            ActivityNavigator.startActivityWithExtras(this, VipZdlsActivity.class, keys, extras, true);
        });
        binding.dateFilter.monthQueryLayout.setVisibility(View.VISIBLE);
        binding.dateFilter.monthQueryText.setText("按月查询");
        binding.dateFilter.monthQueryLayout.setOnClickListener(v -> showMonthPicker());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData, which runs even when the VIP extra is missing.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload payload) {
        if (payload.type == EventType.EVENT_HANDLE_DOC) {
            // After a document is handled, date syncing is turned back on so the reload picks up
            // the server's range again.
            autoDateRange = true;
            refreshData();
        }
    }

    @OnClick(R.id.report_summary_btn)
    public void onViewClicked(View view) {
        // Passes the click through NoFastClickAspect instead of running the handler directly.
        JoinPoint joinPoint = Factory.makeJP(viewClickedStaticPart, this, this, view);
        onViewClickedAround(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click only when it does not follow the previous one too quickly
    private static final void onViewClickedAround(VipShlsActivity activity, View view, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        Object[] args = proceedingJoinPoint.getArgs();
        View clickedView = null;
        // Uses the first View argument as the clicked view for the fast-click check.
        for (Object arg : args) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            onViewClickedBody(activity, view, proceedingJoinPoint);
        }
    }

    private static final void onViewClickedBody(VipShlsActivity activity, View view, JoinPoint joinPoint) {
        if (view.getId() == R.id.report_summary_btn) {
            if (activity.statistics == null) return;
            // If the server counts more records than are loaded (for example 50 against 20 rows
            // loaded), the totals are requested from the server instead. Otherwise the summary is
            // printed from the loaded rows.
            if (activity.statistics.getRecordCount() != activity.items.size()) {
                activity.presenter.loadDzTotal(activity.vip.getId(), activity.startDate, activity.endDate);
            } else {
                activity.showSalesSummary(activity.items, activity.statistics);
            }
        }
    }

    @Override
    public void showSalesSummary(List<Sale> sales, Statistics statistics) {
        if (sales.isEmpty()) {
            showMessage("暂无数据");
        } else {
            // The printed range runs from the day of the first row to the day of the last row, in
            // list order.
            PrintFactory.getInstance().printVipSales(vip, sales, DateUtils.formatDay(sales.get(0).getCreatedTime()), DateUtils.formatDay(sales.get(sales.size() - 1).getCreatedTime()));
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registers before the VIP check. onDestroy always unregisters.
        EventBus.getDefault().register(this);
        initDateLists();
        vip = (Vip) getIntent().getSerializableExtra("VIP");
        // Without a VIP, an error dialog is shown and neither the presenter nor the first load is
        // set up.
        if (vip == null) {
            AppHelper.showDataErrorDialog(this);
            return;
        }
        presenter = new DzSalesPresenter(this, this);
        refreshData();
    }

    @Override
    protected void onItemClick(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }

        Sale sale = items.get(position);
        if (sale == null) {
            return;
        }

        // Sales and sales-return types open the sale detail with SHLS_TO_DETAIL as the skip mode.
        // Member settlement-type documents open the settlement detail, debt types open the
        // history-debt detail, and any other type does nothing.
        switch (DocumentType.of(sale.getDocumentType())) {
            case XS:
            case XT:
            case XSFJ:
            case XTFJ:
                String[] keys0 = {"ID", "SKIP_MODE"};
                Object[] values0 = {sale.getId(), SaleSkipMode.SHLS_TO_DETAIL.ordinal()};
                ActivityNavigator.startActivityWithExtras(this, SaleDocNetDetailActivity.class, keys0, values0, false);
                break;

            case HYTK:
            case HYCZ:
            case HYCZFJ:
            case HYJS:
            case HYJSFJ:
            case HYXDJS:
            case HYXDJSFJ:
                String[] keys1 = {"ID"};
                Object[] values1 = {sale.getId()};
                ActivityNavigator.startActivityWithExtras(this, VipSettlementDocNetDetailActivity.class, keys1, values1, false);
                break;

            case HYQK:
            case HYQKFJ:
                String[] keys2 = {"ID"};
                Object[] values2 = {sale.getId()};
                ActivityNavigator.startActivityWithExtras(this, VipHistoryDebtDocNetDetailActivity.class, keys2, values2, false);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onDateRangeSelected(int startYear, int startMonth, int startDay, String startDateStr, String endDateStr) {
        // Cleared before delegating, so prepareData on the next result keeps the user's range
        // instead of the server's.
        autoDateRange = false;
        super.onDateRangeSelected(startYear, startMonth, startDay, startDateStr, endDateStr);
    }

    @Override
    protected void onMonthPicked(int year, int startMonth, int endMonth, View v) {
        // Same reason as in onDateRangeSelected: a picked month must not be overwritten by the
        // server's range.
        autoDateRange = false;
        super.onMonthPicked(year, startMonth, endMonth, v);
    }
}
