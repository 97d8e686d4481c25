/*
 * Shows a paged list of orders for a chosen date range, with an order count above it, and opens an
 * order in a dialog when its row is tapped. initData sets the range from the current date and asks
 * NoticeOrderPresenter for page 1. Results come back through the ProductListView callbacks:
 * showOrders replaces the list and appendOrders extends it. pageIndex, isRefresh, startDate and
 * endDate are the shared query state; pull-to-refresh and a new date range reset pageIndex to 1,
 * and load-more increments it. Taps on the date views and on list rows pass through
 * NoFastClickAspect before their bodies run.
 */
package com.albefen.lcyg.dxb.order.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.FragmentUtils;
import com.albefen.lcyg.dxb.util.RefreshUtils;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.common.fragment.DateDialogFragment;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.utils.recyclerview.RecyclerViewHelper;
import com.albefen.lcyg.dxb.databinding.ActivityOrderBinding;
import com.albefen.lcyg.dxb.order.adapter.OrderAdapter;
import com.albefen.lcyg.dxb.order.bean.NoticeOrder;
import com.albefen.lcyg.dxb.order.fragment.OrderDialogFragment;
import com.albefen.lcyg.dxb.notice.presenter2.NoticeOrderPresenter;
import com.albefen.lcyg.dxb.wechat.view.ProductListView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrderActivity extends BaseActivity<ActivityOrderBinding> implements ProductListView {

    /**
     * Static descriptions of onViewClicked and adapterItemClick, built once in the static
     * initializer and wrapped into a new join point on every call.
     */
    private static JoinPoint.StaticPart viewClickedJoinPoint;
    private static JoinPoint.StaticPart itemClickJoinPoint;

    private NoticeOrderPresenter presenter;

    private OrderAdapter adapter;
    private OrderDialogFragment orderDialog;
    private DateDialogFragment dateDialog;

    /**
     * 1-based page number sent to the presenter. For example, after page 1 loads, a load-more asks
     * for page 2 with pageSize 10.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private String startDate;
    private String endDate;
    /**
     * True only for requests started by pull-to-refresh; date changes and load-more send false.
     */
    private boolean isRefresh = false;

    /**
     * showOrders clears and refills this list in place, so it stays the same object that was
     * handed to the adapter.
     */
    private List<CashierItem> orders = new ArrayList<>();

    static {
        initJoinPoints();
    }

    // Join point descriptions handed to the click aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("OrderActivity.java", OrderActivity.class);
        viewClickedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.order.activity.OrderActivity",
                        "android.view.View", "view", "", "void"), 78);
        itemClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "adapterItemClick", "com.albefen.lcyg.dxb.order.activity.OrderActivity",
                        "int", "position", "", "void"), 138);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // 选中今天
        Date date = new Date();
        // Both ends of the range come from the same current Date.
        startDate = DateUtils.formatDate(date);
        endDate = DateUtils.formatRequest(date);
        binding.searchLayout.startDateText.setText(DateUtils.formatDisplay(startDate));
        binding.searchLayout.endDateText.setText(DateUtils.formatDisplay(endDate));
        // The presenter has to exist before loadData, which calls it directly.
        presenter = new NoticeOrderPresenter(this, this);
        loadData();
    }

    @Override
    protected void init() {
        RefreshUtils.styleRefreshLayout(binding.refreshLayout);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Refresh turns off load-more while page 1 is requested again with isRefresh set.
        binding.refreshLayout.setOnRefreshListener(() -> {
            if (adapter != null) {
                adapter.setEnableLoadMore(false);
            }
            RefreshUtils.stopRefreshDefault(binding.refreshLayout);
            isRefresh = true;
            pageIndex = 1;
            loadData();
        });
    }

    private void loadData() {
        presenter.loadNoticeOrders(startDate, endDate, pageIndex, pageSize, isRefresh);
    }

    /**
     * Creates the dialog on first use and reuses it afterwards; later calls only update its
     * arguments, so the range listener set here stays in effect. from is true when the start-date
     * view was tapped.
     */
    private void showDateDialog(boolean from) {
        if (this.dateDialog == null) {
            this.dateDialog = DateDialogFragment.newInstance(from, this.startDate, this.endDate);
            // A picked range updates both labels and the query, then reloads from page 1 as a
            // normal, non-refresh load.
            this.dateDialog.setRangeListener((type, y, m, f, t) -> {
                binding.searchLayout.startDateText.setText(DateUtils.formatDisplay(f));
                binding.searchLayout.endDateText.setText(DateUtils.formatDisplay(t));
                this.startDate = f;
                this.endDate = t;
                this.pageIndex = 1;
                this.isRefresh = false;
                loadData();
            });
        } else {
            this.dateDialog.setRangeArgs(from, this.startDate, this.endDate);
        }
        FragmentUtils.showDialog(this, this.dateDialog);
    }

    @OnClick({R.id.start_date_text, R.id.end_date_text})
    public void onViewClicked(View view) {
        // Wraps the call in a join point so NoFastClickAspect can decide whether the click runs;
        // the real handling is in onViewClickedBody.
        JoinPoint joinPoint = Factory.makeJP(viewClickedJoinPoint, this, this, view);
        onViewClickedAdvice(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click body only when the aspect lets the click through
    private static void onViewClickedAdvice(OrderActivity activity, View view, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // The first View among the join point's arguments is the one the aspect checks; it stays
        // null if no argument is a View.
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

    private static void onViewClickedBody(OrderActivity activity, View view, JoinPoint joinPoint) {
        // Ids other than the start and end date do nothing.
        switch (view.getId()) {
            case R.id.start_date_text:
                activity.showDateDialog(true);
                break;
            case R.id.end_date_text:
                activity.showDateDialog(false);
                break;
        }
    }

    private void adapterItemClick(int position) {
        // The position is boxed with Conversions.intObject because join point arguments are
        // Objects.
        JoinPoint joinPoint = Factory.makeJP(itemClickJoinPoint, this, this, Conversions.intObject(position));
        adapterItemClickAdvice(this, position, joinPoint, NoFastClickAspect.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    // Runs the item click body only when the aspect lets the click through
    private static void adapterItemClickAdvice(OrderActivity activity, int position, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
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

    private static void adapterItemClickBody(OrderActivity activity, int position, JoinPoint joinPoint) {
        // A row whose data is a String carries no order, so the tap opens nothing.
        Object data = activity.orders.get(position).getData();
        if (data instanceof String) {
            return;
        }
        NoticeOrder order = (NoticeOrder) data;
        // A single order dialog is kept; later taps swap in the new order before it is shown
        // again.
        if (activity.orderDialog == null) {
            activity.orderDialog = OrderDialogFragment.newInstance(order);
        } else {
            activity.orderDialog.setOrder(order);
        }
        FragmentUtils.showDialog(activity, activity.orderDialog);
    }

    @Override
    public void showEmpty() {
        showLoadingDialog();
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
    public void showOrders(List<CashierItem> orders, int total, Long num) {
        // The count comes from num as reported to the view, not from the size of the list.
        TextViewUtils.setColoredText(binding.textView, "单数: ", String.valueOf(num), R.color.color_highlight);
        this.orders.clear();
        this.orders.addAll(orders);
        // The adapter and its load-more and item-click listeners are set up once, on the first
        // result; later results only notify it.
        if (this.adapter == null) {
            this.adapter = new OrderAdapter(OrderActivity.this, this.orders);
            this.adapter.bindToRecyclerView(binding.recyclerView);
            this.adapter.setOnLoadMoreListener(() -> {
                // Load-more requests the next page as a normal load; with pageIndex 3 it asks for
                // page 4.
                this.isRefresh = false;
                this.pageIndex++;
                loadData();
            }, binding.recyclerView);
            this.adapter.setOnItemClickListener((a, v, p) -> adapterItemClick(p));
        } else {
            this.adapter.notifyDataSetChanged();
        }
        RecyclerViewHelper.finishLoadMore(this.adapter, total, pageSize);
        // Stops the pull-to-refresh spinner once a first page has arrived.
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void appendOrders(List<CashierItem> orders, int total) {
        // Appends a later page; this needs showOrders to have created the adapter first.
        this.orders.addAll(orders);
        adapter.notifyDataSetChanged();
        RecyclerViewHelper.finishLoadMore(adapter, total, pageSize);
    }
}
