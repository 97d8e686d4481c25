/*
 * Lists WeChat users for VIP binding, with paging, filtering and search. It also lets the user
 * bind, rebind or unbind a VIP and flip per-user switches. Every query goes through loadOrders,
 * which sends pageNum, searchKeyword, statusFilter and the one-shot refreshRequested flag to
 * WechatPresenter. The presenter answers through the OrderListView callbacks, which replace or
 * extend orderList and redraw the adapter. selectedPosition is shared state: each action records
 * its row first, and the later callback edits that row. searchNotFocused suppresses dialogs and
 * tips while the search field has focus.
 */
package com.albefen.lcyg.dxb.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.common.popup.WeChatStatePopup;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.core.utils.recyclerview.RecyclerViewHelper;
import com.albefen.lcyg.dxb.databinding.ActivityVipOrderManageBinding;
import com.albefen.lcyg.dxb.order.adapter.VipOrderManageAdapter;
import com.albefen.lcyg.dxb.order.bean.WeChatUser;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.KeyboardUtils;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.ObjectCopier;
import com.albefen.lcyg.dxb.util.RefreshUtils;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.vip.bean.Vip;
import com.albefen.lcyg.dxb.notice.presenter2.WechatPresenter;
import com.albefen.lcyg.dxb.wechat.view.OrderListView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VipOrderManageActivity extends BaseActivity<ActivityVipOrderManageBinding> implements OrderListView {

    private WechatPresenter presenter;
    private VipOrderManageAdapter adapter;

    /**
     * Counts from the latest first-page response. The bind and unbind callbacks adjust its total
     * count locally instead of querying again.
     */
    private Statistics pageStats;
    private Vip selectedVip;

    /**
     * 1-based page index. Each new search, filter or refresh resets it to 1, and load-more
     * increments it.
     */
    private int pageNum = 1;
    /**
     * Set only by pull-to-refresh and cleared by loadOrders right after sending, so exactly one
     * query carries true.
     */
    private boolean refreshRequested = false;
    private String searchKeyword;
    /**
     * Inverse of the search field's focus. It gates dialogs and tips and chooses the search delay.
     */
    private boolean searchNotFocused = true ;
    /**
     * Filter code taken from the hint text of the chosen popup entry; "0" is the starting value.
     */
    private String statusFilter = "0";
    private List<WeChatUser> orderList = new ArrayList<>();
    /**
     * Row that the pending action applies to. It stays -1 until a row is clicked, and the
     * callbacks that read it depend on that click having come first.
     */
    private int selectedPosition = -1;

    private static JoinPoint.StaticPart viewClickedJoinPoint ;

    private static JoinPoint.StaticPart adapterItemClickJoinPoint ;

    static {
        initJoinPoints();
    }

    /**
     * Builds the two join point descriptors once, when the class loads. onViewClicked and
     * adapterItemClick wrap them into a join point on every call.
     */
    private static void initJoinPoints(){
        Factory factory = new Factory("VipOrderManageActivity.java",VipOrderManageActivity.class);
        adapterItemClickJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("2","adapterItemClick",
                "com.albefen.lcyg.dxb.order.activity.VipOrderManageActivity","int","position","","void"),149);
        viewClickedJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1","onViewClicked",
                "com.albefen.lcyg.dxb.order.activity.VipOrderManageActivity","","","","void"),157);
    }

    @Override
    protected int getLayoutId(){
        return R.layout.activity_vip_order_manage;
    }

    @Override
    protected void initData(Bundle savedInstanceState){
        // Created before the loadOrders call below, which uses it directly.
        presenter = new WechatPresenter(this, this);
        // 加载第一页数据
        loadOrders();
    }

    @Override
    protected void init(){
        // The popup passes back the tapped TextView. Its text becomes the title and its hint
        // becomes the filter code. Picking the current filter again does nothing; any other choice
        // reloads from page 1.
        binding.toolbar.setTitlePopupTvClick(v ->
            WeChatStatePopup.show(this, binding.toolbar,
                value -> {
                    TextView tv = (TextView) value;
                    if (Objects.equals(statusFilter, tv.getHint().toString())) {
                        return;
                    }
                    binding.toolbar.setTitlePopupTvText(tv.getText().toString());
                    statusFilter = tv.getHint().toString();
                    // 状态变更后重置到第一页重新加载
                    pageNum = 1;
                    loadOrders();
                })
        );
        RefreshUtils.styleRefreshLayout(binding.refreshLayout);
        // Load-more is switched off before page 1 is requested again. refreshRequested marks this
        // single query as coming from a pull.
        binding.refreshLayout.setOnRefreshListener(() -> {
            if (adapter != null) {
                adapter.setEnableLoadMore(false);
            }
            RefreshUtils.stopRefreshDefault(binding.refreshLayout);
            refreshRequested = true;
            pageNum = 1;
            loadOrders();
        });
        RecyclerViewHelper.disableChangeAnimations(binding.recyclerView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Flinging the list clears search focus. That fires onSearchEtFocusChanged and re-enables
        // dialogs and tips.
        binding.recyclerView.setOnFlingListener(new VipOrderFlingListener(this));
        // The keyboard search action runs a search at once with the trimmed text and consumes the
        // event. Other actions return false and get default handling.
        binding.searchInput.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                pageNum = 1;
                searchKeyword = binding.searchInput.getText().toString().trim();
                loadOrders();
                return true;
            }
            return false;
        });
        setupAdapter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 100 with data is handled, and the VIP extra holds the picked Vip. A
        // user without a vipId gets bindVip. A user with both vipId and vipWechatId gets removeVip
        // when the same VIP is picked again, otherwise unbindVip with the new VIP. A user with a
        // vipId but no vipWechatId gets no call.
        if (resultCode == 100 && data != null) {
            selectedVip = (Vip) data.getSerializableExtra("VIP");
            // selectedPosition was set by openVipSelector before the picker opened.
            WeChatUser order = orderList.get(selectedPosition);

            if (order.getVipId() == null) {
                this.presenter.bindVip(order.getWechatId(), selectedVip.getId());
            } else {
                if (order.getVipWechatId() != null) {
                    if (selectedVip.getId().equals(order.getVipId())) {
                        this.presenter.removeVip(order.getVipWechatId());
                    } else {
                        this.presenter.unbindVip(order.getVipWechatId(), selectedVip.getId(), order.getWechatId());
                    }
                }
            }
        }
    }

    /**
     * Bind callback: updates the selected row in place from selectedVip instead of reloading. A
     * non-null user carries the new binding id and raises the bound count by one, for example from
     * 3 to 4.
     */
    @Override
    public void showOrder(WeChatUser user) {
        showMessage("绑定成功");
        WeChatUser order = orderList.get(selectedPosition);
        if (user != null) {
            order.setVipWechatId(user.getId());
            pageStats.setTotalCount(pageStats.getTotalCount() + 1);
            updateCounts(pageStats);
        }
        order.setVipId(selectedVip.getId());
        order.setVipCode(selectedVip.getVipCode());
        order.setVipName(selectedVip.getVipName());

        adapter.notifyItemChanged(selectedPosition);
    }

    /**
     * Unbind callback: clears all four binding fields of the selected row and redraws only that
     * row. It then lowers the bound count by one, for example from 4 to 3.
     */
    @Override
    public void reloadOrders() {
        showMessage("解除绑定");
        WeChatUser order = orderList.get(selectedPosition);
        order.setVipWechatId(null);
        order.setVipId(null);
        order.setVipCode(null);
        order.setVipName(null);

        adapter.notifyItemChanged(selectedPosition);
        pageStats.setTotalCount(pageStats.getTotalCount() - 1);
        updateCounts(pageStats);
    }

    /**
     * First-page result: replaces the whole list and both counters, then ends any pull-to-refresh
     * spinner.
     */
    @Override
    public void showOrders(List<WeChatUser> orders, Statistics stats) {
        updateCounts(stats);
        orderList.clear();
        orderList.addAll(orders);
        adapter.notifyDataSetChanged();
        // Receives the size of this page only, not of the whole list.
        RecyclerViewHelper.finishLoadMore(adapter,orders.size());
        binding.refreshLayout.setRefreshing(false);
    }

    /**
     * Next-page result: appends to the list and keeps the current counters.
     */
    @Override
    public void showOrders(List<WeChatUser> orders) {
        orderList.addAll(orders);
        adapter.notifyDataSetChanged();
        RecyclerViewHelper.finishLoadMore(adapter,orders.size());
    }

    /**
     * Switch-save callback: copies the returned fields onto the row recorded by the item-child
     * click, then redraws that row.
     */
    @Override
    public void onOrderSaved(WeChatUser order) {
        WeChatUser dest = orderList.get(selectedPosition);
        ObjectCopier.copyFields(dest, order);
        adapter.notifyItemChanged(selectedPosition);
    }

    /**
     * This and the next two overrides do nothing while the search field has focus, so no dialog or
     * tip appears while the user types.
     */
    @Override
    public void showEmpty() { if (searchNotFocused) super.showLoadingDialog(); }

    @Override
    public void showLoading() { if (searchNotFocused) super.dismissLoading() ;}

    @Override
    public void showMessage(String msg) { if (searchNotFocused) super.showTip(msg); }

    /**
     * Stores stats as pageStats, even when it is null, and writes both counters. recordCount goes
     * to the first label and totalCount to the second; null shows 0 for each.
     */
    private void updateCounts(Statistics stats) {
        pageStats = stats;
        if (stats != null) {
            TextViewUtils.setColoredText(binding.firstLabel, "微信: ", String.valueOf(stats.getRecordCount()), R.color.color_primary);
            TextViewUtils.setColoredText(binding.secondLabel, "绑定: ", String.valueOf(stats.getTotalCount()), R.color.color_primary);
        } else {
            TextViewUtils.setColoredText(binding.firstLabel, "微信: ", String.valueOf(0), R.color.color_primary);
            TextViewUtils.setColoredText(binding.secondLabel, "绑定: ", String.valueOf(0), R.color.color_primary);
        }
    }

    /**
     * ButterKnife entry for the search button: wraps the call in a join point and lets the
     * no-fast-click check decide whether applySearch runs.
     */
    @OnClick(R.id.searchBtn)
    public void onViewClicked() {
        JoinPoint jp = Factory.makeJP(viewClickedJoinPoint, this, this);
        onViewClickedAround(this, jp, NoFastClickAspect.getInstance(), (ProceedingJoinPoint) jp);
    }

    /**
     * Item-click entry: the position is boxed into the join point arguments, and openVipSelector
     * runs only if the check allows it.
     */
    private void adapterItemClick(int position) {
        JoinPoint jp = Factory.makeJP(adapterItemClickJoinPoint, this, this, Conversions.intObject(position));
        adapterItemClickAround(this, position, jp, NoFastClickAspect.getInstance(), (ProceedingJoinPoint) jp);
    }

    // Runs the click body only when the aspect does not treat the click as a repeated one.
    private static final void adapterItemClickAround(VipOrderManageActivity activity, int position, JoinPoint joinPoint,
                                                     NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // With these callers the arguments are either empty or a boxed position. The loop
        // therefore leaves clickedView null, and isFastClick receives null.
        View clickedView = null;
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            openVipSelector(activity, position, proceedingJoinPoint);
        }
    }

    // Runs the click body only when the aspect does not treat the click as a repeated one.
    private static final void onViewClickedAround(VipOrderManageActivity activity, JoinPoint joinPoint,
                                                  NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView = null;
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            applySearch(activity, proceedingJoinPoint);
        }
    }

    /**
     * Same reset as the keyboard search action: back to page 1 with the trimmed field text.
     */
    private static final void applySearch(VipOrderManageActivity activity, JoinPoint joinPoint) {
        activity.pageNum = 1;
        activity.searchKeyword = activity.binding.searchInput.getText().toString().trim();
        activity.loadOrders();
    }

    /**
     * Records the row before launching, so onActivityResult and the bind callbacks edit the right
     * user. The row's WeChatUser goes under key DATA with request code 100.
     */
    private static final void openVipSelector(VipOrderManageActivity activity, int position, JoinPoint joinPoint) {
        activity.selectedPosition = position;
        WeChatUser order = activity.orderList.get(position);
        String[] keys = new String[]{
                "DATA"
        };
        ActivityNavigator.startActivityForResultWithExtras(activity, OrderVipSelectedActivity.class, keys, new Object[]{
                order
        }, false, 100);
    }

    /**
     * The adapter shares orderList, so whatever the callbacks put into that list is what it
     * displays.
     */
    private void setupAdapter() {
        adapter = new VipOrderManageAdapter(this, orderList);
        adapter.bindToRecyclerView(binding.recyclerView);
        // Requests the next page, which arrives through showOrders(List) and is appended.
        adapter.setOnLoadMoreListener(() -> {
            pageNum++;
            loadOrders();
        }, binding.recyclerView);
        adapter.setOnItemClickListener((adapterView, view, position) -> adapterItemClick(position));
        // Each switch saves a minimal WeChatUser holding only the id and the flipped flag. A null
        // flag counts as false, so null is sent as true. A click on any other child view still
        // sends a save with only the id.
        adapter.setOnItemChildClickListener((baseAdapter, view, position) -> {
            // Recorded so onOrderSaved later updates this row.
            selectedPosition = position;
            WeChatUser order = orderList.get(position);
            WeChatUser updateOrder = new WeChatUser();
            updateOrder.setId(order.getId());
            if (view.getId() == R.id.show_price_switch) {
                updateOrder.setShowPrice(!NullableValues.booleanOrDefault(order.getShowPrice(), false));
            } else if(view.getId() == R.id.suspend_payment_switch){
                updateOrder.setEnableFlag(!NullableValues.booleanOrDefault(order.getEnableFlag(), false));
            }
            presenter.saveOrder(updateOrder);
        });
    }

    /**
     * The single query path. refreshRequested is cleared after sending, so later page loads are
     * not marked as refreshes.
     */
    private void loadOrders() {
        presenter.queryOrders(pageNum, searchKeyword, statusFilter, refreshRequested);
        refreshRequested = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen hides the keyboard and clears search focus, which turns dialogs and
        // tips back on.
        KeyboardUtils.hideKeyboard(binding.recyclerView);
        binding.searchInput.clearFocus();
    }

    @OnFocusChange(R.id.search_edit)
    public void onSearchEtFocusChanged(boolean hasFocus) {
        // Inverted so that true means dialogs and tips may be shown.
        searchNotFocused=!hasFocus;
    }

    /**
     * Deferred search: reloads page 1 with whatever searchKeyword holds when it runs.
     */
    private Runnable searchRunnable = () -> {
        pageNum = 1;
        loadOrders();
    };

    /**
     * Each edit cancels the pending search and schedules a new one. While the field has focus the
     * delay is 500 ms, so a burst of keystrokes sends only the last text; otherwise the search
     * runs immediately.
     */
    @OnTextChanged(value = R.id.search_edit, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onSearchEtTextChanged(Editable editable) {
        if (searchRunnable != null)
            handler.removeCallbacks(searchRunnable);
        searchKeyword = editable.toString().trim();
        handler.postDelayed(searchRunnable, searchNotFocused ? 0 : 500);
    }

}
