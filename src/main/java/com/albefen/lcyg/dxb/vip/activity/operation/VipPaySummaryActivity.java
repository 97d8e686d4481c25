/*
 * Shows a member payment summary grouped by pay mode for a date range, with a total amount label
 * and a detail screen per mode. initData sets both dates to today and calls loadSummary, which
 * asks PayVipsPresenter for data. showVipGroups, the view callback, refills the adapter's row list
 * and the per-mode detail map and totals the money. Pull-to-refresh reloads with needReload true,
 * and a date picked in the dialog reloads with it false. Taps on a row or a date field first pass
 * NoFastClickAspect's repeat-tap check.
 */
package com.albefen.lcyg.dxb.vip.activity.operation;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.PayMode;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.FragmentUtils;
import com.albefen.lcyg.dxb.util.RefreshUtils;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.common.fragment.DateDialogFragment;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivityVipPaySummaryBinding;
import com.albefen.lcyg.dxb.presenter.sale.PayVipsPresenter;
import com.albefen.lcyg.dxb.mvp.view.VipGroupedView;
import com.albefen.lcyg.dxb.vip.adapter.VipPaySummaryAdapter;
import com.albefen.lcyg.dxb.vip.bean.VipPayModeSummary;
import com.albefen.lcyg.dxb.vip.bean.VipPaymentSummary;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 会员按付款方式汇总
 */
public class VipPaySummaryActivity extends BaseActivity<ActivityVipPaySummaryBinding> implements VipGroupedView {

    /**
     * Static join point descriptions used by the click wrappers for NoFastClickAspect.
     */
    private static JoinPoint.StaticPart viewClickedStaticPart;
    private static JoinPoint.StaticPart itemClickStaticPart;

    private String startDate, endDate;
    private DateDialogFragment dateDialog;
    private PayVipsPresenter presenter;
    private VipPaySummaryAdapter adapter;
    /**
     * The same list instance the adapter was built with, so showVipGroups clears and refills it
     * instead of replacing it, and openDetail indexes it by row position.
     */
    private List<VipPayModeSummary> summaries = new ArrayList<>();
    /**
     * Detail rows per pay mode, looked up by the PayMode taken from a summary row and handed to
     * the detail screen.
     */
    private Map<PayMode, List<VipPaymentSummary>> detailsByMode = new HashMap<>();
    /**
     * Sent with every load: true after a pull-to-refresh, false after a date change, and false for
     * the first load in initData.
     */
    private boolean needReload = false;

    static {
        // Runs once when the class loads, so both join point descriptions exist before any click
        // wrapper needs them.
        initJoinPoints();
    }

    /**
     * 防重复点击切面使用的连接点
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("VipPaySummaryActivity.java", VipPaySummaryActivity.class);
        viewClickedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.vip.activity.opr.VipPaySummaryActivity",
                "android.view.View", "view", "", "void"), 92);
        itemClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "adapterItemClick", "com.albefen.lcyg.dxb.vip.activity.opr.VipPaySummaryActivity", "int",
                "position", "", "void"), 139);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_pay_summary;
    }

    @Override
    protected void init() {
        // layout init
        RefreshUtils.initRefreshLayout(binding.refreshLayout);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The listener sets needReload to true before calling loadSummary, so loadPayVips receives
        // true for a pull-to-refresh.
        binding.refreshLayout.setOnRefreshListener(() -> {
            RefreshUtils.beginRefresh(binding.refreshLayout);
            needReload = true;
            loadSummary();
        });
        initAdapter();
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        adapter = new VipPaySummaryAdapter(summaries, this);
        adapter.bindToRecyclerView(binding.recyclerView);
        // Row taps go through adapterItemClick, which adds the repeat-tap check before openDetail
        // runs.
        adapter.setOnItemClickListener((adapter, view, position) -> adapterItemClick(position));
    }

    /**
     * 加载付款汇总
     */
    private void loadSummary() {
        // Needs the presenter created in initData and sends the current startDate and endDate
        // fields.
        presenter.loadPayVips(startDate, endDate, needReload);
    }

    /**
     * 点击查看详情
     */
    private void adapterItemClick(int position) {
        JoinPoint joinPoint = Factory.makeJP(itemClickStaticPart, this, this, Conversions.intObject(position));
        adapterItemClickAdvice(this, position, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * 参数中的 View 被判定为重复点击时不执行
     */
    private static void adapterItemClickAdvice(VipPaySummaryActivity activity, int position, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Finds the first View argument, or null when there is none; the row wrapper passes only
        // the boxed position.
        View clickedView = null;
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            openDetail(activity, position, proceedingJoinPoint);
        }
    }

    /**
     * 点击事件有开始和结束按钮
     */
    @OnClick({R.id.start_date_text, R.id.end_date_text})
    public void onViewClicked(View view) {
        JoinPoint joinPoint = Factory.makeJP(viewClickedStaticPart, this, this, view);
        onViewClickedAdvice(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * 参数中的 View 被判定为重复点击时不执行
     */
    private static void onViewClickedAdvice(VipPaySummaryActivity activity, View view, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView = null;
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            onDateViewClicked(activity, view, proceedingJoinPoint);
        }
    }

    private static void onDateViewClicked(VipPaySummaryActivity activity, View view, JoinPoint joinPoint) {
        // Only the two date fields are handled; the flag tells the dialog which end of the range
        // is being edited.
        switch (view.getId()) {
            case R.id.start_date_text:
                activity.showDatePicker(true);
                break;
            case R.id.end_date_text:
                activity.showDatePicker(false);
                break;
        }
    }

    /**
     * 显示日期选择对话框，选定后重新加载
     */
    private void showDatePicker(boolean isStartDate) {
        // The dialog and its range listener are created only once; later calls only reset its
        // start flag and current dates, so the listener set here keeps handling every pick.
        if (dateDialog == null) {
            dateDialog = DateDialogFragment.newInstanceWithValue(isStartDate, startDate, endDate, 1);
            // On a pick both labels and both dates are updated, needReload is cleared and the
            // summary reloads; the first three listener values are not read.
            dateDialog.setRangeListener((vipPay, tour, record, startTime, endTime) -> {
                binding.searchLayout.startDateText.setText(DateUtils.toDisplayDate(startTime));
                binding.searchLayout.endDateText.setText(DateUtils.toDisplayDate(endTime));
                startDate = startTime;
                endDate = endTime;
                needReload = false;
                loadSummary();
            });
        } else {
            dateDialog.setRangeArgsWithValue(isStartDate, startDate, endDate, 1);
        }
        FragmentUtils.showDialog(this, dateDialog);
    }

    @Override
    public void showEmpty() {
        showLoadingDialog();
    }

    /**
     * 初始化数据 日期格式化
     * 初始化 presenter
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        // Both ends start at today's date, a single-day range, formatted by DateUtils.formatDate
        // and shown in display form.
        Date date = new Date();
        startDate = DateUtils.formatDate(date);
        endDate = DateUtils.formatDate(date);
        binding.searchLayout.startDateText.setText(DateUtils.toDisplayDate(startDate));
        binding.searchLayout.endDateText.setText(DateUtils.toDisplayDate(endDate));
        // The presenter must exist before loadSummary, which calls it.
        presenter = new PayVipsPresenter(this,this);
        loadSummary();
    }

    /**
     * 显示汇总数据并计算总金额
     */
    @Override
    public void showVipGroups(Map<PayMode, List<VipPaymentSummary>> details, List<VipPayModeSummary> summaries) {
        // The map and the list are cleared and refilled in place, keeping the adapter's list
        // reference, then the adapter redraws and the refresh spinner stops.
        this.detailsByMode.clear();
        this.detailsByMode.putAll(details);
        this.summaries.clear();
        this.summaries.addAll(summaries);
        adapter.notifyDataSetChanged();
        binding.refreshLayout.setRefreshing(false);

        // 统计总金额
        double totalMoney = 0;
        for (VipPayModeSummary s : this.summaries) {
            // Adds both money fields of every row to the running total, e.g. rows (100, 20) and
            // (50, 0) give 170.
            totalMoney = BigDecimalUtils.sum(new Double[]{s.getMoney(), s.getFszMoney(), totalMoney});
        }
        TextViewUtils.setLabelValue(binding.titleTextView, "金额: ", BigDecimalUtils.formatTwoDecimals(totalMoney), R.color.colorFont);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        showTip(message);
    }

    /**
     * 跳转详情
     */
    private static void openDetail(VipPaySummaryActivity activity, int position, JoinPoint joinPoint) {
        // position indexes summaries; the row's pay mode picks its detail list from detailsByMode,
        // which is passed along with the mode name, the row itself and the current date range.
        VipPayModeSummary summary = activity.summaries.get(position);
        PayMode key = PayMode.valueOf(summary.getPayMode());
        ActivityNavigator.startActivityWithExtras(activity, VipPaySummaryDetailActivity.class
                , new String[]{"DATA", "PAY_MODE", "SUMMARY", "START_TIME", "END_TIME"}
                , new Object[] {activity.detailsByMode.get(key), key.name(), summary, activity.startDate, activity.endDate}, false);
    }

}
