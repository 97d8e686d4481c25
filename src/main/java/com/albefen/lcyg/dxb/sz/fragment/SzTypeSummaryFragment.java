/*
 * Shows a summary of income and expense records for a date range, one row per type, as a pie chart
 * of each row's share of total pay money, a list below it and a count line. initData creates the
 * presenter and asks it for the range. Results come back through the SzSummaryView callbacks,
 * where showSummary refills the shared items list, redraws the adapter and count text, and
 * rebuilds the chart, which also writes the summed row counts into the statistics object. Item and
 * arrow taps pass a fast-click check from NoFastClickAspect before opening the detail screen or
 * the statistics popup, both using the stored start and end dates.
 */
package com.albefen.lcyg.dxb.sz.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocType;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.RefreshUtils;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.common.popup.DocStatisticsPopup;
import com.albefen.lcyg.dxb.core.base.BaseFragment;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.databinding.FragmentSzSummaryBinding;
import com.albefen.lcyg.dxb.sz.presenter.SzSummaryPresenter;
import com.albefen.lcyg.dxb.sz.view.SzSummaryView;
import com.albefen.lcyg.dxb.sz.activity.info.SzSummaryDocActivity;
import com.albefen.lcyg.dxb.sz.adapter.SzTypeSummaryAdapter;
import com.albefen.lcyg.dxb.sz.bean.SzSummary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

/**
 * 收支-类别汇总
 */
public class SzTypeSummaryFragment extends BaseFragment<FragmentSzSummaryBinding> implements SzSummaryView {

    // join point data for the click-throttling aspect
    private static JoinPoint.StaticPart onViewClickedStaticPart = null;

    /**
     * Static signature of adapterItemClick(int), created once in initJoinPoints and reused for
     * each item-click join point.
     */
    private static JoinPoint.StaticPart adapterItemClickStaticPart = null;

    /**
     * Part of headerView, so the chart scrolls with the list as its first row.
     */
    private PieChart            pieChart;

    private View                headerView;

    private SzSummaryPresenter  presenter;

    private SzTypeSummaryAdapter adapter;

    /**
     * Handed to the adapter as one object; showSummary empties and refills it in place, and item
     * clicks index into it.
     */
    private List<SzSummary>     items = new ArrayList<>();

    /**
     * Set from the arguments and replaced by every loadSummary call; sent as START_TIME and
     * END_TIME extras and shown in the popup.
     */
    private String              startDate;

    private String              endDate;

    /**
     * True only while the pull-to-refresh handler runs loadSummary, letting the presenter tell a
     * refresh from the first load.
     */
    private boolean             refreshing = false;

    /**
     * Statistics from the latest showSummary, also updated with a total count by updatePieChart;
     * null until the first result.
     */
    private Statistics          summary;

    Drawable primaryDrawable;

    Drawable secondaryDrawable;

    static {
        initJoinPoints();
    }

    /**
     * Builds the signatures of both click methods; the static initializer runs it before any
     * instance can receive a click.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("SzTypeSummaryFragment.java", SzTypeSummaryFragment.class);
        onViewClickedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.sz.fragment.SzTypeSummaryFragment", "", "", "", "void"),
                119);
        adapterItemClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "adapterItemClick", "com.albefen.lcyg.dxb.sz.fragment.SzTypeSummaryFragment", "int", "position",
                        "", "void"), 149);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sz_summary;
    }

    @Override
    protected void initArguments(Bundle args, Bundle savedInstanceState) {
        // A missing bundle leaves both dates null, and they reach the presenter that way.
        if (args != null) {
            startDate = args.getString("start");
            endDate = args.getString("end");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Created before loadSummary, which calls the presenter straight away.
        presenter = new SzSummaryPresenter(this, activity);
        loadSummary(startDate, endDate);
    }

    @Override
    public void initViews() {
        primaryDrawable = getResources().getDrawable(R.drawable.roundbutton_lightgrey);

        secondaryDrawable = getResources().getDrawable(R.drawable.roundbutton_grey);

        RefreshUtils.setup(binding.refreshLayout);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.refreshLayout.setOnRefreshListener(() -> {
            if (adapter != null) {
                adapter.setEnableLoadMore(false);
            }
            RefreshUtils.startRefresh(binding.refreshLayout);
            // The flag is passed by value inside loadSummary, so only this load is marked as a
            // refresh; it is cleared right after the call returns.
            refreshing = true;
            loadSummary(startDate, endDate);
            refreshing = false;
        });
        // Order matters: setupPieChart inflates headerView, and setupAdapter adds that view as the
        // list header.
        setupPieChart();
        setupAdapter();
    }

    private void setupAdapter() {
        adapter = new SzTypeSummaryAdapter(activity, items);
        adapter.bindToRecyclerView(binding.recyclerView);
        adapter.addHeaderView(headerView);

        // The adapter's position is forwarded as is and later used to index items.
        adapter.setOnItemClickListener((adapter, view1, position) -> adapterItemClick(position));
    }

    private void adapterItemClick(int position) {
        // Only the boxed position is an argument, so the advice finds no View and checks the click
        // with a null view.
        JoinPoint joinPoint = Factory.makeJP(adapterItemClickStaticPart, this, this, Conversions.intObject(position));
        adapterItemClickAdvice(this, position, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void adapterItemClickBody(SzTypeSummaryFragment fragment, int position, JoinPoint joinPoint) {
        // Reads the tapped row and opens SzSummaryDocActivity with its type id under "ID" plus the
        // current date range.
        SzSummary summary = fragment.items.get(position);

        String[] keys = {"ID", "START_TIME", "END_TIME"};
        Object[] values = {summary.getSzTypeId(), fragment.startDate, fragment.endDate};
        ActivityNavigator.startFragmentActivityWithExtras(fragment, SzSummaryDocActivity.class, keys, values, false);
    }

    // runs the item click only when the aspect does not treat it as a repeated fast click
    private static final void adapterItemClickAdvice(SzTypeSummaryFragment fragment, int position, JoinPoint joinPoint,
                                                     NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View view = null;
        // Uses the first View argument, if one exists, for the fast-click check.
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }
        // A click judged too fast is ignored with no message.
        if (!NoFastClickAspect.isFastClick(aspect, view)) {
            adapterItemClickBody(fragment, position, proceedingJoinPoint);
        }
    }

    private void setupPieChart() {
        final int textColor = getResources().getColor(R.color.pie_text_color);

        // Inflated with the RecyclerView only for layout params and not attached; the adapter adds
        // it later.
        headerView = LayoutInflater.from(activity).inflate(R.layout.layout_summary_chart, binding.recyclerView, false);
        pieChart = headerView.findViewById(R.id.chart);
        Description description = pieChart.getDescription();
        description.setEnabled(false);
        pieChart.setDrawEntryLabels(false);
        pieChart.setEntryLabelColor(getResources().getColor(R.color.pie_text_color));
        pieChart.setEntryLabelTextSize(11f);
        pieChart.setDrawHoleEnabled(false);
        pieChart.setDrawCenterText(false);
        // Set once; updatePieChart only decides whether this placeholder is drawn.
        pieChart.setCenterText("暂无数据");
        pieChart.setExtraOffsets(20, 5, 20, 5);
        pieChart.setRotationAngle(90f);
        // With rotation locked, the start angle of 90 degrees stays fixed and taps only highlight
        // slices.
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(true);

        Legend legend = pieChart.getLegend();
        legend.setTextSize(11f);
        legend.setTextColor(textColor);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setDrawInside(true);
        legend.setEnabled(false);
    }

    @OnClick(R.id.arrow)
    public void onViewClicked() {
        // No method arguments, so isFastClick is again called with a null view.
        JoinPoint joinPoint = Factory.makeJP(onViewClickedStaticPart, this, this);
        onViewClickedAdvice(this, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void onViewClickedBody(SzTypeSummaryFragment fragment, JoinPoint joinPoint) {
        // Before the first showSummary with statistics, tapping the arrow does nothing.
        if (fragment.summary != null) {
            new XPopup.Builder(fragment.activity)
                    .hasShadowBg(false)
                    .atView(fragment.binding.rootLayout)
                    .popupAnimation(PopupAnimation.ScrollAlphaFromBottom)
                    .setPopupCallback(new SzTypePopupCallback(fragment))
                    .asCustom(new DocStatisticsPopup(fragment.activity, fragment.summary, "SzType", fragment.startDate, fragment.endDate, DocType.SZ_SUMMARY)).show();
        }
    }

    // runs the click only when the aspect does not treat it as a repeated fast click
    private static final void onViewClickedAdvice(SzTypeSummaryFragment fragment, JoinPoint joinPoint,
                                                  NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View view = null;
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, view)) {
            onViewClickedBody(fragment, proceedingJoinPoint);
        }
    }

    /**
     * Saves the range before calling the presenter, so later navigation, popups and refreshes
     * reuse it.
     */
    public void loadSummary(String start, String end) {
        startDate = start;
        endDate = end;
        presenter.loadSummary(startDate, endDate, refreshing);
    }

    /**
     * Replaces only the bundle read by initArguments and triggers no reload; Fragment.setArguments
     * throws after the fragment's state is saved.
     */
    public void setDateArguments(String start, String end) {
        Bundle args = new Bundle();
        args.putString("start", start);
        args.putString("end", end);
        setArguments(args);
    }

    /**
     * Uses the "start" and "end" keys that initArguments reads back.
     */
    public static SzTypeSummaryFragment newInstance(String startDate, String endDate) {
        SzTypeSummaryFragment fragment = new SzTypeSummaryFragment();
        Bundle args = new Bundle();
        args.putString("start", startDate);
        args.putString("end", endDate);
        fragment.setArguments(args);
        return fragment;
    }

    private void updatePieChart(List<SzSummary> szSummaryList, Statistics statistics) {
        final int textColor = getResources().getColor(R.color.pie_text_color);

        List<PieEntry> entries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();

        // Sum of the rows' record counts, e.g. rows of 3 and 5 records give 8.
        int recordCount = 0;

        // The placeholder center text is drawn when statistics is null or its pay money is null or
        // zero.
        if (statistics !=null && NullableValues.valueOrDefault(statistics.getPayMoney(), 0.0) != 0.0) {
            pieChart.setDrawCenterText(false);
        } else {
            pieChart.setDrawCenterText(true);
        }

        for (SzSummary item : szSummaryList) {
            recordCount += item.getRecordCount();
            colors.add(item.getColorRes());

            // Row share in percent: the quotient rounded to 4 decimals times 100, e.g. 120 of 480
            // gives 0.2500 × 100 = 25.0.
            double payRate = BigDecimalUtils.multiply(BigDecimalUtils.divideScaled(item.getPayMoney(), statistics.getPayMoney(), 4), 100d);
            entries.add(new PieEntry((float) payRate, item.getSzTypeName()));
        }

        if (statistics !=null) {
            // Writes the summed count into the same object updateSummary stored in summary, so a
            // later popup receives it.
            statistics.setTotalCount(recordCount);
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        dataSet.setColors(colors);

        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.7f);
        dataSet.setValueLinePart2Length(0.7f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData pieData = new PieData(dataSet);

        pieData.setValueFormatter(new SzTypeSummaryPieFormatter(this));
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(textColor);

        pieChart.setData(pieData);
        // Clears any old highlight before the new data animates over 1400 ms.
        pieChart.highlightValues(null);
        pieChart.animateY(1400, Easing.EaseInOutQuad);
        pieChart.invalidate();
    }

    @Override
    public void showEmpty() {
        showLoadingDialog();
    }

    @Override
    public void showSummary(List<SzSummary> items, Statistics ss) {
        updateSummary(ss);
        binding.refreshLayout.setRefreshing(false);
        this.items.clear();
        this.items.addAll(items);
        adapter.notifyDataSetChanged();
        updatePieChart(items, ss);
    }

    private void updateSummary(Statistics statistics) {
        this.summary = statistics;
        if (statistics != null) {
            // Shows the record count from statistics, or 0 when none arrived.
            TextViewUtils.setColoredValue(binding.summaryText, "类别: ", String.valueOf(statistics.getRecordCount()), R.color.color_blue);
        }else{
            TextViewUtils.setColoredValue(binding.summaryText, "类别: ", String.valueOf(0), R.color.color_blue);
        }
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }
}
