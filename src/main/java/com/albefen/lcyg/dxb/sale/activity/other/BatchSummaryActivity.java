/*
 * Shows a supplier strip and, under it, a paged list of sale items for the chosen supplier within
 * a date range. initData creates the presenter and asks for the suppliers of the range. The
 * showSuppliers callback refills the strip, keeps the previous choice when it is still listed or
 * falls back to the first, and reloads page one, which requestData fetches for selectedSupplierId.
 * Tapping a supplier switches the choice and reloads, while changing the range or the month asks
 * for suppliers again, so the item list follows. Tapping an item opens BatchSummaryDocNetActivity
 * with that item and the current dates, and the title bar opens a totals popup behind a
 * repeated-click check.
 */
package com.albefen.lcyg.dxb.sale.activity.other;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocType;
import com.albefen.lcyg.dxb.common.adapter.CommonSupplierAdapter;
import com.albefen.lcyg.dxb.common.popup.DocStatisticsPopup;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity;
import com.albefen.lcyg.dxb.core.utils.recyclerview.CenterLinearLayoutManager;
import com.albefen.lcyg.dxb.databinding.ActivityBatchSummaryBinding;
import com.albefen.lcyg.dxb.presenter2.SupplierProductPresenter;
import com.albefen.lcyg.dxb.listener.SupplierSaleView;
import com.albefen.lcyg.dxb.sale.adapter.other.BatchSummaryAdapter;
import com.albefen.lcyg.dxb.sale.bean.SaleItem;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.RefreshUtils;
import com.albefen.lcyg.dxb.util.TextViewUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

public class BatchSummaryActivity extends SimpleListDataActivity<SaleItem, BatchSummaryAdapter, ActivityBatchSummaryBinding>
        implements SupplierSaleView {

    /**
     * Built once in the static block; onViewClicked pairs it with each tap to make the join point
     * handed to the click aspect.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    /**
     * Set in initData; requestSummary, requestData and the refresh listeners all call it, so none
     * of them may run before initData.
     */
    private SupplierProductPresenter summaryPresenter;

    /**
     * The one list object given to supplierAdapter; showSuppliers clears and refills it in place
     * rather than assigning a new list.
     */
    private List<Supplier> supplierList = new ArrayList<>();

    private CommonSupplierAdapter supplierAdapter;

    /**
     * Id of the highlighted supplier and the filter sent with each product page; null while no
     * supplier is known.
     */
    private String selectedSupplierId;

    /**
     * Ids in the same order as supplierList, so indexOf gives the strip position of an id.
     */
    private List<String> supplierIds = new ArrayList<>();

    Drawable selectedDrawable, normalDrawable;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BatchSummaryActivity.java", BatchSummaryActivity.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.sale.activity.other.BatchSummaryActivity",
                        "android.view.View", "view", "", "void"), 148);
    }

    @Override
    protected void onItemClick(int position) {
        // Passes the item itself along with the current range; IS_VIP is forwarded from this
        // screen's intent and is true when absent.
        SaleItem item = items.get(position);
        ActivityNavigator.startActivityWithExtras(this, BatchSummaryDocNetActivity.class,
                new String[]{"INFO", "START_TIME", "END_TIME", "IS_VIP"},
                new Object[]{item, startDate, endDate, getIntent().getBooleanExtra("IS_VIP", true)}, false);
    }

    @Override
    protected void initViews() {
        // The supplier strip is set up before the item adapter is bound.
        initSupplierAdapter();
        bindAdapter(new BatchSummaryAdapter(this, items));
    }

    private void initSupplierAdapter() {
        // Falls back to the first known id, or null when the id list is still empty.
        selectedSupplierId = supplierIds.isEmpty() ? null : supplierIds.get(0);
        supplierAdapter = new CommonSupplierAdapter(this, supplierList, selectedSupplierId);
        supplierAdapter.bindToRecyclerView(binding.summaryList);
        supplierAdapter.setOnItemClickListener((adapter, view, position) -> {
            Supplier supplier = supplierList.get(position);
            // Tapping the supplier that is already selected does nothing, so no reload is started.
            if (supplier.getId().equals(selectedSupplierId)) return;
            binding.summaryList.smoothScrollToPosition(position);
            selectedSupplierId = supplier.getId();
            supplierAdapter.setSelectedId(selectedSupplierId);
            supplierAdapter.notifyDataSetChanged();
            // Starts the new supplier from page one as a plain load, not as a pull-to-refresh.
            pageIndex = 1;
            refreshing = false;
            reloadData();
        });
    }

    @Override
    protected void initData(Bundle bundle) {
        summaryPresenter = new SupplierProductPresenter(this, this);
        requestSummary();
    }

    private void requestSummary() {
        // Asks only for suppliers; the item list is reloaded afterwards from showSuppliers.
        summaryPresenter.loadPendingSuppliers(startDate, endDate, refreshing);
    }

    @Override
    protected void requestData() {
        // Fetches page pageIndex of items for the range, filtered by selectedSupplierId, which may
        // be null.
        summaryPresenter.loadProducts(pageIndex, startDate,
                endDate, selectedSupplierId, refreshing);
    }

    @Override
    protected void bindRecyclerView(RecyclerView recyclerView) {
        super.bindRecyclerView(recyclerView);
        // The supplier strip scrolls horizontally, while the item list below it is vertical.
        binding.summaryList.setLayoutManager(new CenterLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.summaryList.addOnScrollListener(new BatchSummaryScrollListener(this));
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.refreshLayout.setOnRefreshListener(() -> {
            if (adapter != null) {
                adapter.setEnableLoadMore(false);
            }
            // The spinner stops after 10 seconds at the latest; the reload goes on without it.
            RefreshUtils.stopRefresh(binding.refreshLayout);
            // Restarts at page one and asks for suppliers again; once showSuppliers runs, it
            // reloads the items.
            pageIndex = 1;
            summaryPresenter.loadPendingSuppliers(startDate, endDate, refreshing);
        });
    }

    @Override
    protected void bindRefreshLayout(@NonNull SwipeRefreshLayout swipeRefreshLayout) {
        super.bindRefreshLayout(swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (adapter != null) {
                adapter.setEnableLoadMore(false);
            }
            RefreshUtils.stopRefresh(swipeRefreshLayout);
            // Marks the load as a pull-to-refresh, then asks for suppliers again from page one.
            refreshing = true;
            pageIndex = 1;
            requestSummary();
        });
    }

    @Override
    public void showSuppliers(List<Supplier> supplierList) {
        // Rebuilds the id list and the shared supplierList from the reply, keeping both in the
        // same order.
        supplierIds.clear();
        for (Supplier supplier : supplierList) {
            supplierIds.add(supplier.getId());
        }
        this.supplierList.clear();
        this.supplierList.addAll(supplierList);
        // The strip's app bar is hidden when the reply has no suppliers.
        binding.appBar.setVisibility(this.supplierList.isEmpty() ? View.GONE : View.VISIBLE);
        // Keeps the earlier choice when it is still listed. With selection B and ids [A, B] the
        // position is 1. With ids [C], indexOf gives -1, so C becomes selected at position 0. With
        // no ids the selection becomes null.
        int position = supplierIds.indexOf(selectedSupplierId);
        if (position == -1) {
            selectedSupplierId = supplierIds.isEmpty() ? null : supplierIds.get(0);
            position = 0;
        }
        supplierAdapter.setSelectedId(selectedSupplierId);
        supplierAdapter.notifyDataSetChanged();
        binding.summaryList.smoothScrollToPosition(position);
        // Every supplier reply reloads the items from page one for the resulting selection.
        pageIndex = 1;
        reloadData();
    }

    @Override
    protected void prepareData() {
        // Shows the sale amount from the loaded totals with two decimals, highlighted after its
        // label.
        TextViewUtils.setLabeledText(binding.emptyText, "金额: ",
                BigDecimalUtils.formatTwoDecimals(statistics.getSaleMoney2()), R.color.color_highlight);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_batch_summary;
    }

    @Override
    protected void init() {
        super.init();
        initDateLists();
        selectedDrawable = getResources().getDrawable(R.drawable.ic_arrow_top);
        normalDrawable = getResources().getDrawable(R.drawable.ic_arrow_bottom);
        binding.searchLayout.monthLayout.setVisibility(View.VISIBLE);
        binding.searchLayout.monthText.setText("按月查询");
        binding.searchLayout.monthLayout.setOnClickListener(v -> showMonthPicker());
    }

    @OnClick(R.id.toolbar_title_bar)
    public void onViewClicked(View view) {
        // Wraps the tap into a join point whose arguments hold the clicked view, then calls the
        // around helper directly.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        onViewClickedAround(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click body only when the aspect does not report a repeated click on the clicked view
    private static final void onViewClickedAround(BatchSummaryActivity activity, View view, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView = null;
        // The aspect checks the first View among the join point arguments, which is the view
        // passed to onViewClicked.
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            onViewClickedBody(activity, view, proceedingJoinPoint);
        }
    }

    private static final void onViewClickedBody(BatchSummaryActivity activity, View view, JoinPoint joinPoint) {
        if (view.getId() == R.id.toolbar_title_bar) {
            // Without loaded totals there is nothing to show, so the tap is ignored.
            if (activity.statistics == null) {
                return;
            }
            // The popup has no shadow, is anchored at the container and scrolls in from the
            // bottom; the listener receives the popup callbacks.
            XPopup.Builder builder = new XPopup.Builder(activity);
            builder.hasShadowBg(Boolean.valueOf(false));
            builder.atView(activity.binding.container);
            builder.popupAnimation(PopupAnimation.ScrollAlphaFromBottom);
            builder.setPopupCallback(new BatchSummaryPopupListener(activity));
            BasePopupView statisticsPopup = new DocStatisticsPopup(activity, activity.statistics, activity.startDate,
                    activity.endDate, DocType.BATCH_SUMMARY);
            builder.asCustom(statisticsPopup);
            statisticsPopup.show();
        }
    }

    /**
     * Left empty, so this screen sets up no loading dialog of its own.
     */
    @Override
    protected void initLoadingDialog() {

    }

    @Override
    protected void onDateRangeSelected(int type, int startDayOfMonth, int endDayOfMonth, String startDate, String endDate) {
        // Shows and stores the new range, then asks for suppliers again from page one; the items
        // follow when showSuppliers reloads them.
        startDateView.setText(DateUtils.formatDate(startDate));
        endDateView.setText(DateUtils.formatDate(endDate));
        this.startDate = startDate;
        this.endDate = endDate;
        pageIndex = 1;
        requestSummary();
    }

    @Override
    protected void onMonthPicked(int yearIndex, int monthIndex, int dayIndex, View view) {
        this.selectedYearIndex = yearIndex;
        this.selectedMonthIndex = monthIndex;
        int year = yearList.get(yearIndex);
        int month = monthList.get(monthIndex);
        // The range spans the chosen month: monthBoundary with true gives its start and with false
        // its end, for the year and month taken from yearList and monthList at the picked indexes.
        startDate = DateUtils.monthBoundary(year, month, true);
        endDate = DateUtils.monthBoundary(year, month, false);
        startDateView.setText(DateUtils.formatDate(startDate));
        endDateView.setText(DateUtils.formatDate(endDate));
        // As with a date range, suppliers are requested again from page one.
        pageIndex = 1;
        requestSummary();
    }
}
