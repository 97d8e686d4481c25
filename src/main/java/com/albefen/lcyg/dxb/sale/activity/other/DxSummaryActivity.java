/*
 * Shows sales per supplier for a date range as a pie chart header, a supplier list and a money
 * total. initData sets the range from the current date, creates the presenter and loads; the
 * presenter answers through showStat, which fills saleList, the chart and the adapter. Changing
 * the range through the month picker or the date dialog reloads with refreshRequested false, and
 * pull-to-refresh reloads with it true. Clicks from views and list rows pass through
 * NoFastClickAspect around-advice wrappers before their body methods run.
 */
package com.albefen.lcyg.dxb.sale.activity.other;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.common.fragment.DateDialogFragment;
import com.albefen.lcyg.dxb.common.popup.DocStatisticsPopup;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.sale.activity.doc.SaleSupplierDocNetActivity;
import com.albefen.lcyg.dxb.enums.DocType;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.core.ui.widget.picker.MonthYearPicker;
import com.albefen.lcyg.dxb.databinding.ActivitySaleSupplierOverviewBinding;
import com.albefen.lcyg.dxb.databinding.ItemSaleSupplierOverviewChartHeaderBinding;
import com.albefen.lcyg.dxb.presenter2.SupplierOverviewPresenter;
import com.albefen.lcyg.dxb.listener.SaleStatView;
import com.albefen.lcyg.dxb.sale.adapter.other.DxSummaryAdapter;
import com.albefen.lcyg.dxb.sale.bean.SupplierSaleSummary;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.FragmentUtils;
import com.albefen.lcyg.dxb.util.RefreshUtils;
import com.albefen.lcyg.dxb.util.TextViewUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DxSummaryActivity extends BaseActivity<ActivitySaleSupplierOverviewBinding> implements SaleStatView {

    /**
     * These are built once in the static initializer and used by each click wrapper to create its
     * join point.
     */
    private static JoinPoint.StaticPart onViewClickedStaticPart;
    private static JoinPoint.StaticPart adapterItemClickStaticPart;

    /**
     * These hold the range sent to the presenter and forwarded to the statistics popup and to the
     * supplier screen. They must be set before loadData runs.
     */
    private String startDate;
    private String endDate;
    /**
     * Passed to loadOverview. Only the pull-to-refresh listener sets it true, and every range
     * change resets it to false.
     */
    private boolean refreshRequested = false;
    /**
     * The adapter receives this same list instance, so showStat refills it in place and then calls
     * notifyDataSetChanged. Replacing the list object would leave the adapter showing stale rows.
     * Row clicks also index into this list.
     */
    private List<SupplierSaleSummary> saleList = new ArrayList<>();
    private SupplierOverviewPresenter presenter;
    private ItemSaleSupplierOverviewChartHeaderBinding headerBinding;
    private DxSummaryAdapter adapter;
    private DateDialogFragment dateDialog;
    /**
     * Filled by initYearMonthOptions. The month picker reports positions in these lists, not years
     * or months.
     */
    private List<Integer> yearList = new ArrayList<>();
    private List<Integer> monthList = new ArrayList<>();
    /**
     * These are list indices, not calendar values. For example, the current year sits at index 50
     * and March at index 2. They are stored so the picker reopens on the last choice.
     */
    private int selectedYearIndex;
    private int selectedMonthIndex;

    /**
     * Loaded in init and swapped onto moneyText by DxSummaryPopupListener while the statistics
     * popup is shown and after it closes.
     */
    Drawable upArrowDrawable;
    Drawable downArrowDrawable;

    /**
     * Stays null until showStat receives non-null statistics. While it is null, a stat_view click
     * does nothing.
     */
    private Statistics summary;

    static {
        // Runs at class load, so the static parts exist before any click can build a join point.
        initJoinPoints();
    }

    // Join point descriptors for the click methods that run through NoFastClickAspect.
    private static void initJoinPoints() {
        Factory factory = new Factory("DxSummaryActivity.java", DxSummaryActivity.class);
        onViewClickedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.sale.activity.other.DxSummaryActivity",
                        "android.view.View", "view", "", "void"), 124);
        adapterItemClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "adapterItemClick", "com.albefen.lcyg.dxb.sale.activity.other.DxSummaryActivity", "int",
                        "position", "", "void"), 256);
    }

    /**
     * Builds 51 years, from 50 years back through the current year, so the current year always
     * lands at index 50. It also builds months 1 to 12, so selectedMonthIndex is the current month
     * minus one. The method appends to the lists, so calling it twice would duplicate entries.
     */
    private void initYearMonthOptions() {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so the +1 makes January 1 and matches monthList.
        int currentMonth = calendar.get(Calendar.MONTH) + 1;

        int yearIndex = 0;
        for (int year = currentYear - 50; year <= currentYear; year++) {
            yearList.add(year);
            if (year == currentYear) {
                selectedYearIndex = yearIndex;
            }
            yearIndex++;
        }

        int monthIndex = 0;
        for (int month = 1; month <= 12; month++) {
            monthList.add(month);
            if (month == currentMonth) {
                selectedMonthIndex = monthIndex;
            }
            monthIndex++;
        }
    }

    /**
     * Every reload goes through this method and reads the current range and refresh flag, so those
     * fields must be updated first.
     */
    private void loadData() {
        presenter.loadOverview(startDate, endDate, refreshRequested);
    }

    private void showMonthPicker() {
        // year and month here are positions in yearList and monthList. They are mapped to real
        // values, and the range is rebuilt from DateUtils.monthRange, with true for the start and
        // false for the end.
        MonthYearPicker.MonthYearPickerBuilder builder = new MonthYearPicker.MonthYearPickerBuilder(this, (year, month, day, view) -> {
            selectedYearIndex = year;
            selectedMonthIndex = month;
            int selectedYear = yearList.get(year);
            int selectedMonth = monthList.get(month);

            startDate = DateUtils.monthRange(selectedYear, selectedMonth, true);
            endDate = DateUtils.monthRange(selectedYear, selectedMonth, false);

            // The month is not zero-padded, so month 3 produces a title ending in "-3".
            binding.titleBar.setTitlePopupTvText(selectedYear + "-" + selectedMonth);
            binding.dateBar.startDateText.setText(DateUtils.toDisplayDate(startDate));
            binding.dateBar.endDateText.setText(DateUtils.toDisplayDate(endDate));

            // A picked month counts as a new query, not a pull-to-refresh.
            refreshRequested = false;
            loadData();
        });

        builder.setTitleText("按月查询");
        builder.setTitleColor(0xff000000);
        builder.setSubmitColor(0xff000000);
        builder.setContentTextSize(20);
        builder.setLineSpacingMultiplier(2.0f);

        MonthYearPicker picker = builder.build();
        // No third option list is passed, and the preselected indices come from the last choice or
        // from the initial current-month values.
        picker.setPicker(yearList, monthList, null);
        picker.setSelectOptions(selectedYearIndex, selectedMonthIndex, 0);
        picker.show();
    }

    /**
     * Boxes the position into a join point and routes it through the aspect. The navigation body
     * runs only if the click is not judged a fast repeat.
     */
    private void adapterItemClick(int position) {
        JoinPoint joinPoint = Factory.makeJP(adapterItemClickStaticPart, this, this, Conversions.intObject(position));
        adapterItemClickAroundAdvice(this, position, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Entries with a scale of 0 are skipped, so empty slices are not drawn. colors is filled in
     * step with entries, so each slice keeps its supplier's color.
     */
    private void updateChart(List<SupplierSaleSummary> dyList) {
        List<PieEntry> entries = new ArrayList<>(dyList.size());
        List<Integer> colors = new ArrayList<>(dyList.size());
        for (SupplierSaleSummary sss : dyList) {
            if (sss.getScale() == 0) continue;
            entries.add(new PieEntry((float) sss.getScale(), sss.getSupplierName()));
            colors.add(sss.getColorRes());
        }

        // If every supplier has a scale of 0, or the list is empty, no slices remain and the chart
        // shows the no-data center text set in init.
        headerBinding.a.setDrawCenterText(entries.size() == 0);

        PieDataSet set = new PieDataSet(entries, "");
        set.setSliceSpace(3f);
        set.setSelectionShift(5f);
        set.setColors(colors);
        set.setValueLinePart1OffsetPercentage(80.f);
        set.setValueLinePart1Length(0.7f);
        set.setValueLinePart2Length(0.7f);
        set.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data = new PieData(set);
        // Slice values are drawn outside the slices and labeled with two decimals and a percent
        // sign.
        data.setValueFormatter(new DxSummaryPieValueFormatter(this));
        data.setValueTextSize(11f);
        data.setValueTextColor(getResources().getColor(R.color.text_on_dark));

        headerBinding.a.setData(data);
        // Clears any slice that was highlighted under the previous data before the new data
        // animates in over 1400 ms.
        headerBinding.a.highlightValues(null);
        headerBinding.a.animateY(1400, Easing.EaseInOutQuad);
        headerBinding.a.invalidate();
    }

    /**
     * Prepares the view before any data arrives. It starts the refresh spinner, which showStat
     * stops, and configures the chart header. The header is only attached to the list when
     * showStat first creates the adapter.
     */
    @Override
    protected void init() {
        upArrowDrawable = getResources().getDrawable(R.drawable.ic_up);
        downArrowDrawable = getResources().getDrawable(R.drawable.ic_down_right_2);

        binding.dateBar.monthQueryLayout.setVisibility(View.VISIBLE);
        binding.dateBar.monthQueryText.setText("按月查询");
        binding.dateBar.monthQueryLayout.setOnClickListener(view -> showMonthPicker());
        binding.refreshLayout.setRefreshing(true);
        binding.refreshLayout.setOnRefreshListener(() -> {
            // The spinner stops by itself if no load ends it; the reload then runs with
            // refreshRequested set to true.
            RefreshUtils.stopRefresh(binding.refreshLayout);
            refreshRequested = true;
            loadData();
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The header is inflated against the RecyclerView for layout parameters but not attached,
        // because it is later added as the adapter's header view.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_sale_supplier_overview_chart_header, binding.recyclerView, false);
        headerBinding.a.getDescription().setEnabled(false);
        headerBinding.a.setDrawEntryLabels(false);
        headerBinding.a.setDrawHoleEnabled(false);
        headerBinding.a.setDrawCenterText(false);
        headerBinding.a.setNoDataText("暂无数据");
        headerBinding.a.setCenterText("暂无数据");
        headerBinding.a.setExtraOffsets(20, 5, 20, 5);
        // The pie is fixed at a 90-degree rotation with rotation disabled. Tapping still
        // highlights a slice.
        headerBinding.a.setRotationAngle(90);
        headerBinding.a.setRotationEnabled(false);
        headerBinding.a.setHighlightPerTapEnabled(true);
        headerBinding.a.getLegend().setEnabled(false);
    }

    /**
     * The ButterKnife listeners call this for the start date, end date and statistics views. It
     * builds a join point with the view and lets the aspect decide whether the body runs.
     */
    @OnClick ({R.id.start_date_text, R.id.end_date_text, R.id.stat_view})
    public void onViewClicked(View view) {
        JoinPoint joinPoint = Factory.makeJP(onViewClickedStaticPart, this, this, view);
        onViewClickedAroundAdvice(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the item click body unless the aspect reports a repeated click.
    private static void adapterItemClickAroundAdvice(DxSummaryActivity activity, int position, JoinPoint joinPoint,
                                                     NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Here the join point's only argument is the boxed position, so no View is found and
        // isFastClick receives null.
        View clickedView = null;
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            adapterItemClickBody(activity, position, proceedingJoinPoint);
        }
    }

    /**
     * The dialog is created once with its range listener. Later calls only refresh its arguments
     * with setRangeArgs, and isLeft selects which end of the range is being edited. The listener
     * reads and writes the fields when it fires, so it always uses the current range.
     */
    private void showDateDialog(boolean isLeft) {
        if (dateDialog == null) {
            dateDialog = DateDialogFragment.newInstance(isLeft, startDate, endDate);
            dateDialog.setRangeListener((type, sYear, sNo, dStart, dEnd) -> {
                binding.dateBar.startDateText.setText(DateUtils.toDisplayDate(dStart));
                binding.dateBar.endDateText.setText(DateUtils.toDisplayDate(dEnd));

                startDate = dStart;
                endDate = dEnd;

                // Only the start and end values from the dialog are used. Choosing a range is a
                // new query, not a pull-to-refresh.
                refreshRequested = false;
                loadData();
            });
        } else {
            dateDialog.setRangeArgs(isLeft, startDate, endDate);
        }
        FragmentUtils.showDialog(this, dateDialog);
    }

    @Override
    public void showEmpty() {
        showLoadingDialog();
    }

    // Runs the click body unless the aspect reports a repeated click.
    private static void onViewClickedAroundAdvice(DxSummaryActivity activity, View view, JoinPoint joinPoint,
                                                  NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // The clicked View is the join point's argument, so isFastClick checks that view.
        View clickedView = null;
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

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The year and month lists must exist before the picker can open. The presenter must also
        // be created before loadData, which uses it.
        initYearMonthOptions();
        Date now = new Date();
        startDate = DateUtils.formatStartDate(now);
        endDate = DateUtils.formatEndDate(now);
        binding.dateBar.startDateText.setText(DateUtils.toDisplayDate(startDate));
        binding.dateBar.endDateText.setText(DateUtils.toDisplayDate(endDate));

        presenter = new SupplierOverviewPresenter(this, this);
        loadData();
    }

    /**
     * Dispatches on the view id. stat_view opens a DocStatisticsPopup anchored at anchorView with
     * the current summary and range, and its callback swaps the arrow on moneyText. Before the
     * first statistics arrive, the early return does nothing.
     */
    private static void onViewClickedBody(DxSummaryActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.start_date_text:
                activity.showDateDialog(true);
                break;
            case R.id.end_date_text:
                activity.showDateDialog(false);
                break;
            case R.id.stat_view:
                if (activity.summary == null) return;
                XPopup.Builder popupBuilder = new XPopup.Builder(activity);
                popupBuilder.hasShadowBg(false);
                popupBuilder.atView(activity.binding.anchorView);
                popupBuilder.popupAnimation(PopupAnimation.ScrollAlphaFromBottom);
                popupBuilder.setPopupCallback(new DxSummaryPopupListener(activity));
                DocStatisticsPopup popup = new DocStatisticsPopup(activity, activity.summary, activity.startDate, activity.endDate, DocType.SALE_OVERVIEW);
                popupBuilder.asCustom(popup);
                popup.show();
                break;
        }
    }

    /**
     * Called by the presenter with each result. The list is refilled in place and the total is
     * shown, falling back to 0.00 when no statistics come back. The spinner is stopped and the
     * chart is redrawn. The first call creates the adapter and attaches the chart header, and
     * later calls only notify it.
     */
    @Override
    public void showStat(List<SupplierSaleSummary> dyList, Statistics dss) {
        saleList.clear();
        saleList.addAll(dyList);
        this.summary = dss;

        if (dss != null) {
            TextViewUtils.setLabelText(binding.moneyText, "货款: ", BigDecimalUtils.formatTwoDecimals(dss.getJyMoney()), R.color.blue);
        } else {
            TextViewUtils.setLabelText(binding.moneyText, "货款: ", BigDecimalUtils.formatTwoDecimals(Double.valueOf(0.0)), R.color.blue);
        }

        binding.refreshLayout.setRefreshing(false);
        updateChart(saleList);

        if (adapter == null) {
            adapter = new DxSummaryAdapter(this, saleList);
            adapter.bindToRecyclerView(binding.recyclerView);
            // Clearing headers before adding one keeps the chart header from appearing twice on
            // the adapter.
            adapter.removeAllHeaderView();
            adapter.addHeaderView(headerBinding.getRoot());
            adapter.setOnItemClickListener((a, v, pos) -> adapterItemClick(pos));
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void showMessage(String msg) {
        showTip(msg);
    }

    // A supplier row opens that supplier's sales flow for the range on screen.
    private static void adapterItemClickBody(DxSummaryActivity activity, int position, JoinPoint joinPoint) {
        // The supplier id is passed as a String under ID, together with the current range.
        ActivityNavigator.startActivityWithExtras(activity, SaleSupplierDocNetActivity.class, new String[]{"ID", "START_TIME", "END_TIME"},
                new Object[]{String.valueOf(activity.saleList.get(position).getSupplierId()), activity.startDate, activity.endDate}, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_supplier_overview;
    }
}
