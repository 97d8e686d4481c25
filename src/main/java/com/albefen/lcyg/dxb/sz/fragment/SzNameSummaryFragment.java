/*
 * Shows a summary of income and expense records for a date range, one row per supplier, as a pie
 * chart of each row's share of total pay money, a list below it and a count line. initData creates
 * the presenter and asks it for the range. The presenter answers through the SzSummaryView
 * callbacks, where showSummary refills the shared items list, redraws the adapter, the count text
 * and the chart. Item taps and arrow taps each pass a fast-click check from NoFastClickAspect
 * before opening the detail screen or the statistics popup. The start and end dates come from the
 * argument bundle and are kept in fields reused by every reload, navigation and popup.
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
import com.albefen.lcyg.dxb.sz.presenter.SzGroupPresenter;
import com.albefen.lcyg.dxb.sz.view.SzSummaryView;
import com.albefen.lcyg.dxb.sz.activity.info.SzSummaryDocActivity;
import com.albefen.lcyg.dxb.sz.adapter.SzSummaryAdapter;
import com.albefen.lcyg.dxb.sz.bean.SzSummary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

/**
 * 收支-往来汇总
 */
public class SzNameSummaryFragment extends BaseFragment<FragmentSzSummaryBinding> implements SzSummaryView {

    // join point data for the click-throttling aspect
    private static JoinPoint.StaticPart onViewClickedStaticPart = null;

    /**
     * Static signature of adapterItemClick(int), set once by initJoinPoints from the static
     * initializer and used to build each item-click join point.
     */
    private static JoinPoint.StaticPart adapterItemClickStaticPart = null;

    /**
     * Lives inside headerView, so the chart scrolls as the list's header row rather than as a
     * separate view.
     */
    private PieChart          pieChart;

    private View              headerView;

    private SzGroupPresenter  presenter;

    private SzSummaryAdapter  adapter;

    /**
     * The same list object is handed to the adapter in setupAdapter; showSummary clears and
     * refills it rather than assigning a new list, and item clicks index into it.
     */
    private List<SzSummary>   items = new ArrayList<>();

    /**
     * Filled from the arguments and overwritten by every loadSummary call; reused as START_TIME
     * and END_TIME extras and as the popup's date range.
     */
    private String            startDate;

    private String            endDate;

    /**
     * True only during the loadSummary call made from pull-to-refresh, so the presenter receives
     * true for a refresh and false for the first load.
     */
    private boolean          refreshing = false;

    /**
     * Last statistics delivered to showSummary; it stays null until then, which keeps the arrow
     * popup from opening.
     */
    private Statistics        summary;

    Drawable primaryDrawable;

    Drawable secondaryDrawable;

    static {
        initJoinPoints();
    }

    /**
     * Builds the method-execution signatures for both click methods; it runs in the static
     * initializer, so both parts exist before any click creates a join point.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("SzNameSummaryFragment.java", SzNameSummaryFragment.class);
        onViewClickedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.sz.fragment.SzNameSummaryFragment", "", "", "", "void"),
                119);
        adapterItemClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "adapterItemClick", "com.albefen.lcyg.dxb.sz.fragment.SzNameSummaryFragment", "int", "position",
                        "", "void"), 149);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sz_summary;
    }

    @Override
    protected void initArguments(Bundle args, Bundle savedInstanceState) {
        // Without arguments both dates stay null, and those nulls are passed on to the presenter
        // by initData.
        if (args != null){
            startDate = args.getString("start");
            endDate = args.getString("end");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The presenter must exist before loadSummary runs, because loadSummary calls it directly.
        presenter = new SzGroupPresenter(this, activity);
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
            // loadSummary reads the flag at call time, so setting it around the call marks only
            // this load; it is reset as soon as the call returns.
            refreshing = true;
            loadSummary(startDate, endDate);
            refreshing = false;
        });
        // setupPieChart must run first: it inflates headerView, which setupAdapter then adds as
        // the list header.
        setupPieChart();
        setupAdapter();
    }

    private void setupAdapter() {
        adapter = new SzSummaryAdapter(activity, items);
        adapter.bindToRecyclerView(binding.recyclerView);
        adapter.addHeaderView(headerView);

        // The click position goes unchanged to adapterItemClick, where it is used as an index into
        // items.
        adapter.setOnItemClickListener((adapter, view1, position) -> adapterItemClick(position));
    }

    private void adapterItemClick(int position) {
        // The position is boxed as the join point's only argument; since no argument is a View,
        // the advice passes a null view to isFastClick.
        JoinPoint joinPoint = Factory.makeJP(adapterItemClickStaticPart, this, this, Conversions.intObject(position));
        adapterItemClickAdvice(this, position, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void adapterItemClickBody(SzNameSummaryFragment fragment, int position, JoinPoint joinPoint) {
        // Reads the tapped row from items and opens SzSummaryDocActivity with its supplier id and
        // the current date range under the three keys below.
        SzSummary summary = fragment.items.get(position);

        String[] keys = {"SUPPLIER_ID", "START_TIME", "END_TIME"};
        Object[] values = {summary.getSupplierId(), fragment.startDate, fragment.endDate};
        ActivityNavigator.startFragmentActivityWithExtras(fragment, SzSummaryDocActivity.class, keys, values, false);
    }

    // runs the item click only when the aspect does not treat it as a repeated fast click
    private static final void adapterItemClickAdvice(SzNameSummaryFragment fragment, int position, JoinPoint joinPoint,
                                                     NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View view = null;
        // Takes the first View among the join point arguments, if any, for the fast-click check.
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }
        // When isFastClick reports a repeated tap, the click is dropped with no feedback.
        if (!NoFastClickAspect.isFastClick(aspect, view)) {
            adapterItemClickBody(fragment, position, proceedingJoinPoint);
        }
    }

    private void setupPieChart() {
        final int textColor = getResources().getColor(R.color.pie_text_color);

        // Inflated against the RecyclerView for layout params but not attached; the adapter
        // attaches it later as a header.
        headerView = LayoutInflater.from(activity).inflate(R.layout.layout_summary_chart, binding.recyclerView, false);
        pieChart = headerView.findViewById(R.id.chart);
        Description description = pieChart.getDescription();
        description.setEnabled(false);
        pieChart.setDrawEntryLabels(false);
        pieChart.setEntryLabelColor(getResources().getColor(R.color.pie_text_color));
        pieChart.setEntryLabelTextSize(11f);
        pieChart.setDrawHoleEnabled(false);
        pieChart.setDrawCenterText(false);
        // The placeholder text is set once here; updatePieChart only switches whether it is drawn.
        pieChart.setCenterText("暂无数据");
        pieChart.setExtraOffsets(20, 5, 20, 5);
        pieChart.setRotationAngle(90f);
        // Rotation is locked, so taps only highlight slices and the 90-degree start angle stays
        // fixed.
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
        // The method has no parameters, so getArgs is empty and isFastClick again receives a null
        // view.
        JoinPoint joinPoint = Factory.makeJP(onViewClickedStaticPart, this, this);
        onViewClickedAdvice(this, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void onViewClickedBody(SzNameSummaryFragment fragment, JoinPoint joinPoint) {
        // Until showSummary has stored statistics, a tap on the arrow does nothing.
        if (fragment.summary != null) {
            new XPopup.Builder(fragment.activity)
                    .hasShadowBg(false)
                    .atView(fragment.binding.rootLayout)
                    .popupAnimation(PopupAnimation.ScrollAlphaFromBottom)
                    .setPopupCallback(new SzNamePopupCallback(fragment))
                    .asCustom(new DocStatisticsPopup(fragment.activity, fragment.summary, "SzName", fragment.startDate, fragment.endDate, DocType.SZ_SUMMARY)).show();
        }
    }

    // runs the click only when the aspect does not treat it as a repeated fast click
    private static final void onViewClickedAdvice(SzNameSummaryFragment fragment, JoinPoint joinPoint,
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
     * Stores the range before calling the presenter, so later clicks, popups and refreshes use the
     * newest dates.
     */
    public void loadSummary(String start, String end) {
        startDate = start;
        endDate = end;
        presenter.loadGroupStats(startDate, endDate, refreshing);
    }

    /**
     * Only replaces the bundle that initArguments reads; it does not reload, and
     * Fragment.setArguments throws once the fragment's state has been saved.
     */
    public void setDateArguments(String start, String end) {
        Bundle args = new Bundle();
        args.putString("start", start);
        args.putString("end", end);
        setArguments(args);
    }

    /**
     * Puts the range under the same "start" and "end" keys that initArguments reads back.
     */
    public static SzNameSummaryFragment newInstance(String startDate, String endDate) {
        SzNameSummaryFragment fragment = new SzNameSummaryFragment();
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

        // A null statistics object or a null or zero total pay money draws the placeholder center
        // text; any non-zero total hides it.
        if (statistics !=null && NullableValues.valueOrDefault(statistics.getPayMoney(), 0.0) != 0.0) {
            pieChart.setDrawCenterText(false);
        }else{
            pieChart.setDrawCenterText(true);
        }

        for (SzSummary item : szSummaryList) {
            // Colors are added in item order, one per entry, so each slice keeps its row's color.
            colors.add(item.getColorRes());

            // Each slice is the row's percentage of total pay money: the quotient rounded to 4
            // decimals, then times 100, e.g. 250 of 1000 gives 0.2500 × 100 = 25.0.
            double payRate = BigDecimalUtils.multiply(BigDecimalUtils.divideScaled(item.getPayMoney(), statistics.getPayMoney(), 4), 100d);
            entries.add(new PieEntry((float) payRate, item.getSzTypeName()));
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

        pieData.setValueFormatter(new SzNameSummaryPieFormatter(this));
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(textColor);

        pieChart.setData(pieData);
        // Clears any highlight left from the previous data before the new data animates in over
        // 1400 ms.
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
            // Shows the record count from statistics, or 0 when no statistics arrived.
            TextViewUtils.setColoredValue(binding.summaryText, "货主: ", String.valueOf(statistics.getRecordCount()), R.color.color_blue);
        } else {
            TextViewUtils.setColoredValue(binding.summaryText, "货主: ", String.valueOf(0), R.color.color_blue);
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
