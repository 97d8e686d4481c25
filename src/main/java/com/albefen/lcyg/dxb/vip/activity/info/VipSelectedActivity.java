/*
 * Lets the user pick a customer from a searchable, paged list and returns the chosen Vip to the
 * caller with result code 100. Every load goes through loadVips, which passes the keyword, the
 * lastPx cursor and the refreshing and loadingMore flags to VipPresenter. Results come back
 * through showVipItemsPage, which replaces the list, or showVipItems, which appends to it; both
 * move the cursor to the last row. An EventBus subscription, registered in initData and removed in
 * onDestroy, patches changed rows and totals in place and closes the screen after a customer add
 * or edit. Item and button clicks pass through NoFastClickAspect wrappers that drop rapid repeats.
 */
package com.albefen.lcyg.dxb.vip.activity.info;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.PermissionType;
import com.albefen.lcyg.dxb.enums.SaleMode;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.popup.DocStatisticsPopup;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.core.utils.recyclerview.RecyclerViewHelper;
import com.albefen.lcyg.dxb.databinding.ActivityVipSelectedBinding;
import com.albefen.lcyg.dxb.mvp.view.VipDetailView;
import com.albefen.lcyg.dxb.presenter.sale.VipPresenter;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.ObjectCopier;
import com.albefen.lcyg.dxb.util.PermissionGuard;
import com.albefen.lcyg.dxb.util.RefreshUtils;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.vip.adapter.VipSelectedAdapter;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipSelectedActivity extends BaseActivity<ActivityVipSelectedBinding> implements VipDetailView {
    /**
     * Sale mode from the intent; it is only forwarded to VipAddActivity.
     */
    private int skipMode;
    /**
     * Last totals received from the presenter. When this is null, the statistics popup does not
     * open.
     */
    private Statistics statistics;

    /**
     * Paging cursor: the px of the last loaded row, or null to load from the start.
     */
    private Integer lastPx = null;
    /**
     * Set by pull-to-refresh and cleared right after the next presenter call, so only that one
     * request carries it.
     */
    private boolean refreshing = false;
    /**
     * Set when load-more fires and cleared only when a page arrives in showVipItemsPage or
     * showVipItems.
     */
    private boolean loadingMore = false;
    /**
     * True while the search box lacks focus. It selects a zero search delay and also decides
     * whether the loading dialog and tips appear.
     */
    private boolean immediateSearch = true;
    private String keyword;
    private VipPresenter presenter;
    private VipSelectedAdapter adapter;
    private List<Vip> vips = new ArrayList<>();
    /**
     * Holds ids in the same order as vips, so indexOf on an id gives the adapter row to update.
     */
    private List<String> vipIds = new ArrayList<>();
    Drawable expandDrawable;
    Drawable collapseDrawable;
    /**
     * A single reusable task, so removeCallbacks can cancel a pending search before a new one is
     * posted.
     */
    private Runnable searchTask = () -> loadVips();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_selected;
    }

    @Override
    protected void init() {

        expandDrawable = getResources().getDrawable(R.drawable.ic_select_expand_white);
        collapseDrawable = getResources().getDrawable(R.drawable.ic_select_collapse_white);

        binding.titleBar.setTitleImageClick(v -> {
            // Adding a customer requires the VIP_EDIT permission; without it the tap does nothing
            // here.
            if (!PermissionGuard.hasPermission(new PermissionType[]{PermissionType.VIP_EDIT})) {
                return;
            }
            ActivityNavigator.startActivityWithExtras(this, VipAddActivity.class, new String[]{"SKIP_MODE"}, new Object[]{skipMode}, false);
        });

        RefreshUtils.initRefreshLayout(binding.refreshLayout);
        binding.refreshLayout.setOnRefreshListener(() -> {
            // Load-more is switched off before the refresh request is sent.
            if (adapter != null) {
                adapter.setEnableLoadMore(false);
            }
            RefreshUtils.startRefresh(binding.refreshLayout);
            refreshing = true;
            loadVips();
        });

        RecyclerViewHelper.disableChangeAnimations(binding.recyclerView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setOnFlingListener(new VipSelectedActivityFlingListener(this));
        binding.searchEt.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search key starts a search, and it resets lastPx so the results start from
            // the first row. Other actions return false, leaving them to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                lastPx = null;
                keyword = binding.searchEt.getText().toString().trim();
                loadVips();
                return true;
            }
            return false;
        });

        setupAdapter();
    }

    private void setupAdapter() {
        adapter = new VipSelectedAdapter(this, vips);
        adapter.bindToRecyclerView(binding.recyclerView);
        adapter.setOnLoadMoreListener(() -> {
            // Set before loadVips so the presenter receives it with this request.
            loadingMore = true;
            loadVips();
        }, binding.recyclerView);
        adapter.setOnItemClickListener((adapter, view, position) -> adapterItemClick(position));
    }

    private void adapterItemClick(int position) {
        // Wraps the click in an AspectJ join point whose only argument is the boxed position. The
        // no-fast-click wrapper then decides whether startVipDetail runs.
        JoinPoint joinPoint = Factory.makeJP(adapterItemClickPoint, this, this, Conversions.intObject(position));
        onAdapterItemClick(this, position, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    @Override
    protected void initData(Bundle bundle) {
        // Defaults to the ordinal of SALE_TO_SELECT when no SKIP_MODE extra is sent.
        skipMode = getIntent().getIntExtra("SKIP_MODE", SaleMode.SALE_TO_SELECT.ordinal());
        // Registered before the first load so that later sync and edit events reach this screen.
        EventBus.getDefault().register(this);
        presenter = new VipPresenter(this, this);
        loadVips();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload payload) {
        EventType eventType = payload.type;
        if (eventType == EventType.EVENT_SYNC_VIP) {
            List<Vip> vips = (List<Vip>) payload.data;
            if (vips == null || vips.isEmpty()) return;
            for (Vip vip : vips) {
                // Rows that are not currently loaded are skipped.
                int i = vipIds.indexOf(vip.getId());
                if (i != -1) {
                    Vip old = this.vips.get(i);
                    // 先扣除旧余额，更新后再计入新余额
                    if (old.getAccountBalance() > 0) {
                        // A positive balance counts toward deposits, while a zero or negative
                        // balance counts toward debt by its absolute value. For example, an old
                        // balance of -30 lowers debt by 30.
                        statistics.setDepositMoney(BigDecimalUtils.subtract(statistics.getDepositMoney(), old.getAccountBalance()));
                    } else {
                        statistics.setDebtMoney(BigDecimalUtils.subtract(statistics.getDebtMoney(), Math.abs(old.getAccountBalance())));
                    }
                    // The subtraction above reads old before copyFields runs, and the addition
                    // below reads it afterwards. The object returned by copyFields replaces row i
                    // in the adapter.
                    adapter.setData(i, ObjectCopier.copyFields(old, vip));
                    if (old.getAccountBalance() > 0) {
                        statistics.setDepositMoney(BigDecimalUtils.add(statistics.getDepositMoney(), old.getAccountBalance()));
                    } else {
                        statistics.setDebtMoney(BigDecimalUtils.add(statistics.getDebtMoney(), Math.abs(old.getAccountBalance())));
                    }
                }
            }
            // Refreshes the count label; the totals object itself was changed in place.
            showStatistics(statistics);
        } else if (eventType == EventType.EVENT_VIP_ADD_OR_EDIT) {
            // VipEditActivity posts this event when a customer's enable state changes, and the
            // picker closes on receiving it.
            finish();
        }
    }

    @OnFocusChange(R.id.search_et)
    public void onSearchEtFocusChanged(boolean hasFocus) {
        // With focus in the box, text changes are debounced by 500 ms; without focus, they search
        // at once.
        immediateSearch = !hasFocus;
    }

    @OnTextChanged(value = R.id.search_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onSearchEtTextChanged(Editable s) {
        // Cancelling the pending task first leaves at most one search queued: typing "a" then "ab"
        // within 500 ms runs a single search for "ab".
        if (searchTask != null) {
            handler.removeCallbacks(searchTask);
        }
        keyword = s.toString().trim();
        handler.postDelayed(searchTask, immediateSearch ? 0 : 500);
    }

    @OnClick({R.id.clear_iv, R.id.show_iv})
    public void onViewClicked(View view) {
        JoinPoint joinPoint = Factory.makeJP(viewClickPoint, this, this, view);
        onViewClicked(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // 快速重复点击时忽略本次调用
    private static final void onAdapterItemClick(VipSelectedActivity vipSelectedActivity, int i, JoinPoint joinPoint, NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Looks for the first View among the join point's arguments. For adapterItemClick the only
        // argument is the boxed position, so this scan ends with null.
        Object[] args = proceedingJoinPoint.getArgs();
        int length = args.length;
        int index = 0;
        View view;
        while (true) {
            if (index >= length) {
                view = null;
                break;
            }
            Object arg = args[index];
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
            index++;
        }
        // The wrapped method runs only when the aspect does not report a fast click.
        if (!NoFastClickAspect.isFastClick(aspect, view)) {
            startVipDetail(vipSelectedActivity, i, proceedingJoinPoint);
        }
    }

    // 快速重复点击时忽略本次调用
    private static final void onViewClicked(VipSelectedActivity vipSelectedActivity, View view, JoinPoint joinPoint, NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Same scan as above, but here the clicked view is the argument, so it is found at index
        // 0.
        Object[] args = proceedingJoinPoint.getArgs();
        int length = args.length;
        int index = 0;
        View clickedView;
        while (true) {
            if (index >= length) {
                clickedView = null;
                break;
            }
            Object arg = args[index];
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
            index++;
        }
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            handleViewClick(vipSelectedActivity, view, proceedingJoinPoint);
        }
    }

    private static JoinPoint.StaticPart adapterItemClickPoint;
    private static JoinPoint.StaticPart viewClickPoint;

    static {
        // The static parts must exist before any click builds a join point, so they are created in
        // the class initializer.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("VipSelectedActivity.java", VipSelectedActivity.class);
        // The signature strings describe adapterItemClick and onViewClicked; modifier codes 2 and
        // 1 are Java's private and public.
        adapterItemClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "adapterItemClick", "com.albefen.lcyg.dxb.vip.activity.info.VipSelectedActivity", "int", "position", "", "void"), 152);
        viewClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.vip.activity.info.VipSelectedActivity", "android.view.View", "view", "", "void"), 157);
    }

    /**
     * Called after every page so the next load continues after the last row shown.
     */
    private void updateLastPx() {
        if (vips.isEmpty()) {
            lastPx = null;
        } else {
            lastPx = vips.get(vips.size() - 1).getPx();
        }
    }

    private void loadVips() {
        presenter.loadVipsWithDefault(lastPx, true, keyword, 0,refreshing, loadingMore);
        refreshing = false;
    }

    private static final void startVipDetail(VipSelectedActivity vipSelectedActivity, int i, JoinPoint joinPoint) {
        // Finishes with result code 100 and the tapped Vip under VIP. Here i indexes vips, the
        // same list the adapter was built with.
        ActivityNavigator.finishWithResultExtras(vipSelectedActivity, 100, new String[]{"VIP"}, new Object[]{vipSelectedActivity.vips.get(i)});
    }

    private static final void handleViewClick(VipSelectedActivity vipSelectedActivity, View view, JoinPoint joinPoint) {
        boolean hasStatistics = true;
        switch (view.getId()) {
            case R.id.clear_iv:
                // Re-reads the box text and reloads without touching lastPx.
                vipSelectedActivity.keyword = vipSelectedActivity.binding.searchEt.getText().toString().trim();
                vipSelectedActivity.loadVips();
                return;
            case R.id.show_iv:
                // Without totals there is nothing to show, so no popup opens.
                if (vipSelectedActivity.statistics == null) {
                    hasStatistics = false;
                }
                if (hasStatistics) {
                    XPopup.Builder builder = new XPopup.Builder(vipSelectedActivity);
                    builder.hasShadowBg(Boolean.valueOf(false));
                    builder.atView(vipSelectedActivity.binding.statisticsLayout);
                    builder.popupAnimation(PopupAnimation.ScrollAlphaFromBottom);
                    builder.setPopupCallback(new VipSelectedActivityPopupListener(vipSelectedActivity));

                    DocStatisticsPopup popupView = new DocStatisticsPopup(vipSelectedActivity, vipSelectedActivity.statistics, DocType.VIP);
                    builder.asCustom(popupView);
                    popupView.show();
                }
                return;
            default:
        }
    }

    @Override
    public void showVipItemsPage(List<Vip> vips, Statistics statistics) {
        // Replaces the whole list: ids, rows and totals are all reset from this page.
        loadingMore = false;
        this.vipIds.clear();
        for (Vip vip : vips) {
            vipIds.add(vip.getId());
        }
        showStatistics(statistics);
        this.vips.clear();
        this.vips.addAll(vips);
        // The empty view depends on whether a keyword is set, so an empty search result shows the
        // search-specific tip.
        if (TextUtils.isEmpty(keyword)) {
            adapter.setEmptyView(new EmptyView(this, EmptyView.EmptyTip.VIP).createView());
        } else {
            adapter.setEmptyView(new EmptyView(this, EmptyView.EmptyTip.VIP_SEARCH).createView());
        }
        adapter.notifyDataSetChanged();
        // Receives this page's row count.
        RecyclerViewHelper.finishLoadMore(adapter, vips.size());
        binding.refreshLayout.setRefreshing(false);
        updateLastPx();
    }

    @Override
    public void showVipItems(List<Vip> vips) {
        loadingMore = false;
        // Appends to both vips and vipIds so their indexes stay aligned; the totals are left
        // unchanged.
        for (Vip vip : vips) {
            vipIds.add(vip.getId());
        }
        this.vips.addAll(vips);
        adapter.notifyDataSetChanged();
        RecyclerViewHelper.finishLoadMore(adapter, vips.size());
        updateLastPx();
    }

    private void showStatistics(Statistics statistics) {
        this.statistics = statistics;
        // A null statistics object shows a count of 0 and is still stored, which keeps the popup
        // from opening.
        if (statistics != null) {
            TextViewUtils.setLabelWithColoredValue(binding.statisticsTv, "客户: ", String.valueOf(statistics.getRecordCount()), R.color.colorPrimary);
        } else {
            TextViewUtils.setLabelWithColoredValue(binding.statisticsTv, "客户: ", String.valueOf(0), R.color.colorPrimary);
        }
    }

    @Override
    public void showEmpty() {
        // Opens the loading dialog only for immediate searches; showLoading and showMessage follow
        // the same rule, so debounced typing searches show neither dialogs nor tips.
        if (immediateSearch) super.showLoadingDialog();

    }

    @Override
    public void onVipLoaded(Vip vip) {

    }

    @Override
    public void showLoading() {
        if (immediateSearch) super.dismissLoading();
    }

    @Override
    public void showMessage(String msg) {
        if (immediateSearch) super.showTip(msg);
    }

    @Override
    public void showVipDetail(Vip vip) {
    }

}
