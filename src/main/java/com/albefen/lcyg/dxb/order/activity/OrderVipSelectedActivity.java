/*
 * Lets the user pick a customer (Vip) from a paged, searchable list and hands the pick back as an
 * activity result. Every load goes through requestVips, which passes the shared lastPx, keyword
 * and refreshing fields to VipPresenter. Results return through showVips: the two-argument form
 * replaces the list, and the one-argument form appends a page. The search button, the keyboard
 * search action and the debounced text watcher all reset lastPx, so the list starts over. Button
 * and item clicks go through NoFastClickAspect first, and notFocused, kept by the search field's
 * focus callback, gates the loading and message callbacks.
 */
package com.albefen.lcyg.dxb.order.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.core.utils.recyclerview.RecyclerViewHelper;
import com.albefen.lcyg.dxb.core.utils.recyclerview.RecyclerViewItemDecoration;
import com.albefen.lcyg.dxb.databinding.ActivityOrderVipSelectedBinding;
import com.albefen.lcyg.dxb.order.adapter.OrderVipAdapter;
import com.albefen.lcyg.dxb.order.bean.WeChatUser;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.RefreshUtils;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.vip.bean.Vip;
import com.albefen.lcyg.dxb.notice.presenter2.VipPresenter;
import com.albefen.lcyg.dxb.wechat.view.VipListView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择客户
 */

public class OrderVipSelectedActivity extends BaseActivity<ActivityOrderVipSelectedBinding> implements VipListView {

    private static JoinPoint.StaticPart onClickJoinPoint;
    private static JoinPoint.StaticPart adapterItemClickJoinPoint;

    private VipPresenter presenter;
    private OrderVipAdapter adapter;

    /**
     * Passed to loadVips as the place to continue from. Null asks for the first page; otherwise it
     * holds getPx() of the last loaded Vip, as set by updateLastPx after each load.
     */
    private Integer lastPx = null;
    /**
     * True only for pull-to-refresh requests; every other path sets it to false before calling
     * requestVips.
     */
    private boolean refreshing = false;
    private String keyword;
    /**
     * False while the search field has focus. While it is false, showEmpty, showLoading and
     * showMessage do nothing, and text-change searches wait 500 ms instead of running at once.
     */
    private boolean notFocused = true;

    private WeChatUser orderInfo;
    /**
     * The adapter is built on this same list, so it is changed in place with clear and addAll and
     * is never reassigned; item clicks index into it by position.
     */
    private List<Vip> vips = new ArrayList<>();

    private Runnable searchRunnable = () -> {
        lastPx = null;
        refreshing = false;
        requestVips();
    };

    static {
        initJoinPoints();
    }

    // 点击事件的连接点，供 NoFastClickAspect 过滤重复点击
    private static void initJoinPoints() {
        Factory factory = new Factory("OrderVipSelectedActivity.java", OrderVipSelectedActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.albefen.lcyg.dxb.order.activity.OrderVipSelectedActivity",
                        "android.view.View", "view", "", "void"), 110);
        adapterItemClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "adapterItemClick", "com.albefen.lcyg.dxb.order.activity.OrderVipSelectedActivity",
                        "int", "position", "", "void"), 178);
    }

    /**
     * Example: if a page ends with a Vip whose px is 42, the next load-more continues from 42. An
     * empty list resets lastPx to null, so the next load starts from the top.
     */
    private void updateLastPx() {
        if (vips.isEmpty()) {
            lastPx = null;
        } else {
            lastPx = vips.get(vips.size() - 1).getPx();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_vip_selected;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The launching intent must carry a WeChatUser under DATA, because showVips reads its vip
        // id, code and name without a null check.
        orderInfo = (WeChatUser) getIntent().getSerializableExtra("DATA");
        presenter = new VipPresenter(this, this);
        requestVips();
    }

    private void requestVips() {
        presenter.loadVips(lastPx, true, keyword, refreshing);
    }

    @Override
    protected void init() {
        RefreshUtils.styleRefreshLayout(binding.refreshLayout);

        // On pull-to-refresh, load-more is switched off while the first page is fetched again, and
        // this is the only path that sends refreshing=true.
        binding.refreshLayout.setOnRefreshListener(() -> {
            if (adapter != null) {
                adapter.setEnableLoadMore(false);
            }
            RefreshUtils.stopRefreshDefault(binding.refreshLayout);
            refreshing = true;
            lastPx = null;
            requestVips();
        });

        RecyclerViewHelper.disableChangeAnimations(binding.recyclerView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new RecyclerViewItemDecoration(this, LinearLayout.VERTICAL));
        binding.recyclerView.setOnFlingListener(new SearchFlingListener(this));    // 滚动时，收起软键盘
        // The keyboard search action does the same work as the search button but skips the
        // fast-click filter. Returning true consumes the action; any other action returns false so
        // the default handling runs.
        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                lastPx = null;
                refreshing = false;
                keyword = binding.searchInput.getText().toString().trim();
                requestVips();
                return true;
            }
            return false;
        });

    }

    @OnClick(R.id.search_btn)
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
        onClickAdvice(this, view, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // 过滤快速重复点击
    private static void onClickAdvice(OrderVipSelectedActivity activity, View view, NoFastClickAspect aspect,
            ProceedingJoinPoint joinPoint) {
        View clickedView = null;
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        // The first View among the call arguments, here the search button, goes to isFastClick,
        // and the search runs only when isFastClick reports false.
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            activity.handleClick();
        }
    }

    private void handleClick() {
        lastPx = null;
        refreshing = false;
        keyword = binding.searchInput.getText().toString().trim();
        requestVips();    // 加载数据
    }

    @Override
    public void showEmpty() {
        if (notFocused) {
            super.showLoadingDialog();
        }
    }

    @Override
    public void showLoading() {
        if (notFocused) {
            super.dismissLoading();
        }
    }

    @Override
    public void showMessage(String msg) {
        if (notFocused) {
            super.showTip(msg);
        }
    }

    // 更新数据
    @Override
    public void showVips(List<Vip> result, Long count) {
        // Replaces the list instead of appending like the one-argument overload. The adapter is
        // created on the first call and is only notified on later calls.
        vips.clear();
        vips.addAll(result);

        if (adapter == null) {
            adapter = new OrderVipAdapter(this, vips);
            adapter.bindToRecyclerView(binding.recyclerView);
            adapter.setOnLoadMoreListener(() -> {
                refreshing = false;
                requestVips();
            }, binding.recyclerView);

            // When the order already has a customer, a header offers to unbind it; tapping it
            // finishes with result code 100 and a Vip that holds only that id.
            if (orderInfo.getVipId() != null) {
                TextView clearBindTv = (TextView) LayoutInflater.from(this).inflate(R.layout.item_clear_bind_vip,
                        binding.recyclerView, false);
                adapter.addHeaderView(clearBindTv);
                clearBindTv.setText("解除绑定客户(" + orderInfo.getVipCode() + " " + orderInfo.getVipName() + ")");

                clearBindTv.setOnClickListener(v -> {
                    Vip vip = new Vip();
                    vip.setId(orderInfo.getVipId());
                    ActivityNavigator.finishWithResultExtras(this, 100,
                            new String[]{"VIP"}, new Object[]{vip});
                });
            }
        } else {
            adapter.notifyDataSetChanged();
        }

        // With no keyword the plain customer tip is shown, and with a keyword the search tip is
        // shown; the empty view is rebuilt on every full load.
        if (TextUtils.isEmpty(keyword)) {
            adapter.setEmptyView(new EmptyView(this, EmptyView.EmptyTip.VIP).createView());
        } else {
            adapter.setEmptyView(new EmptyView(this, EmptyView.EmptyTip.VIP_SEARCH).createView());
        }
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) ->
                adapterItemClick(position));

        RecyclerViewHelper.finishLoadMore(adapter, result.size());
        binding.refreshLayout.setRefreshing(false);

        updateLastPx();
        TextViewUtils.setColoredText(binding.textView, "客户: ", String.valueOf(count), R.color.new_theme_red);
    }

    private void adapterItemClick(int position) {
        // The join point's only argument is the boxed position, so the advice finds no View and
        // passes null to isFastClick.
        JoinPoint joinPoint = Factory.makeJP(adapterItemClickJoinPoint, this, this, Conversions.intObject(position));
        adapterItemClickAdvice(this, position, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // 过滤快速重复点击
    private static void adapterItemClickAdvice(OrderVipSelectedActivity activity, int position,
            NoFastClickAspect aspect, ProceedingJoinPoint joinPoint) {
        View clickedView = null;
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            activity.handleAdapterItemClick(position);
        }
    }

    private void handleAdapterItemClick(int position) {
        // Picking the customer that is already on the order closes the screen with no result. Any
        // other pick returns result 100 with the Vip and its position.
        if (vips.get(position).getId().equals(orderInfo.getVipId())) {
            finish();
            return;
        }

        ActivityNavigator.finishWithResultExtras(this, 100,
                new String[]{"VIP", "POSITION"},
                new Object[]{vips.get(position), position});
    }

    @Override
    public void showVips(List<Vip> result) {
        // Appends a further page without clearing earlier ones. The adapter must already exist,
        // which the two-argument showVips ensures.
        vips.addAll(result);
        adapter.notifyDataSetChanged();

        RecyclerViewHelper.finishLoadMore(adapter, result.size());
        updateLastPx();
    }

    @OnFocusChange(R.id.search_input)
    public void onSearchEtFocusChanged(boolean focused) {
        notFocused = !focused;
    }

    @OnTextChanged(value = R.id.search_input, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onSearchEtTextChanged(Editable editable) {
        if (searchRunnable != null) {
            // Cancels any pending search so that only the last change in a burst runs. Example:
            // typing three letters 200 ms apart while focused gives one request, 500 ms after the
            // third letter.
            handler.removeCallbacks(searchRunnable);
        }

        keyword = editable.toString().trim();
        handler.postDelayed(searchRunnable, notFocused ? 0 : 500);
    }

}
