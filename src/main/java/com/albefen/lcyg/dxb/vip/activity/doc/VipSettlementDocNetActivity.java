/*
 * Lists VIP settlement documents loaded page by page through PaySalesPresenter. The list can be
 * narrowed by a state filter picked from a popup, by a debounced keyword search, and reloaded by
 * pull-to-refresh. Every reload path resets tag and refreshing and then calls refreshData, and
 * requestData sends the filter, dates, tag, optional document id and keyword to the presenter.
 * Item and button clicks pass through NoFastClickAspect before they open the detail page or handle
 * the view. A rejection event from EventBus removes the matching row and lowers the shared
 * statistics totals shown in emptyText.
 */
package com.albefen.lcyg.dxb.vip.activity.doc;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.DocType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.popup.DocStatisticsPopup;
import com.albefen.lcyg.dxb.common.popup.DocTypeWithoutRevisePopup;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity;
import com.albefen.lcyg.dxb.databinding.ActivitySettlementDocNetBinding;
import com.albefen.lcyg.dxb.presenter.sale.PaySalesPresenter;
import com.albefen.lcyg.dxb.mvp.view.SaleSummaryView;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.KeyboardUtils;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.RefreshUtils;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.vip.activity.other.VipJsdjSaleDocActivity;
import com.albefen.lcyg.dxb.vip.adapter.VipSettlementDocNetAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipSettlementDocNetActivity extends SimpleListDataActivity<Sale, VipSettlementDocNetAdapter, ActivitySettlementDocNetBinding> implements SaleSummaryView {
    // Join points for the click-throttling aspect woven around item and view clicks.
    private static JoinPoint.StaticPart detailDataJoinPoint = null;
    private static JoinPoint.StaticPart viewClickedJoinPoint = null;

    /**
     * Document state code sent with each request. It is replaced by the hint text of the option
     * picked in the type popup, and it must parse as an int because openDetailDocument passes
     * Integer.parseInt of it.
     */
    private String stateFilter = "1";
    /**
     * Trimmed search text, read by requestData when the debounced searchRunnable fires.
     */
    private String searchKeyword;
    /**
     * Optional id from the launching Intent. When it is non-empty the search icon is hidden, and
     * the id is sent with every request.
     */
    private String docId;

    Drawable drawableFilterOn;
    Drawable drawableFilterOff;
    Drawable drawableFilterActive;
    Drawable drawableFilterInactive;
    private PaySalesPresenter presenter;

    static {
        initJoinPoints();
    }

    /**
     * Builds the static join point descriptions once, from the static initializer, before any
     * click can create a runtime join point from them.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("VipSettlementDocNetActivity.java", VipSettlementDocNetActivity.class);
        detailDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "getDetailData", "com.albefen.lcyg.dxb.vip.activity.doc.VipSettlementDocNetActivity", "int",
                "position", "", "void"), 139);
        viewClickedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.vip.activity.doc.VipSettlementDocNetActivity",
                "android.view.View", "view", "", "void"), 153);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settlement_doc_net;
    }

    @Override
    protected void initViews() {
        bindAdapter(new VipSettlementDocNetAdapter(this, items));
        // Child-view taps open VipJsdjSaleDocActivity with the whole Sale under the SALE extra.
        // Rows whose pay count is zero do nothing.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            Sale s = items.get(position);
            if (s.getPayCount() == 0) {
                return;
            }
            ActivityNavigator.startActivityWithExtras(VipSettlementDocNetActivity.this, VipJsdjSaleDocActivity.class, new String[]{"SALE"}, new Object[]{s}, false);
        });
    }

    @Override
    protected void init() {
        super.init();
        drawableFilterOn = getResources().getDrawable(R.drawable.ic_arrow_right);
        drawableFilterOff = getResources().getDrawable(R.drawable.ic_arrow_down);
        drawableFilterActive = getResources().getDrawable(R.drawable.ic_arrow_top);
        drawableFilterInactive = getResources().getDrawable(R.drawable.ic_arrow_bottom);

        binding.searchBinding.docTypeLayout.setVisibility(View.VISIBLE);
        binding.searchBinding.docTypeText.setText("有效单据");
        binding.searchBinding.docTypeText.setOnClickListener(v -> {
            XPopup.Builder builder = new XPopup.Builder(this);
            builder.hasShadowBg(false)
                    .atView(binding.searchBinding.docTypeLayout)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromLeftTop)
                    .setPopupCallback(new VipSettlementDocNetArrowListener(this))
                    .asCustom(new DocTypeWithoutRevisePopup(this)
                            .setClickListener(view -> {
                                // The picked option's hint becomes the state code and its text
                                // becomes the label. refreshing is false and tag is null, so the
                                // list reloads from the start as a non-pull request.
                                TextView tv = (TextView) view;
                                stateFilter = tv.getHint().toString();
                                binding.searchBinding.docTypeText.setText(tv.getText().toString());
                                refreshing = false;
                                tag = null;
                                refreshData();
                            })).show();
        });

        binding.searchBinding.searchEdit.setHint("按客户名称/编号查询");
        RefreshUtils.styleRefreshLayout(binding.refreshLayout);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh disables load-more while it reloads and clears the cursor. Unlike the
        // filter and search paths, it sets refreshing to true.
        binding.refreshLayout.setOnRefreshListener(() -> {
            if (adapter != null) {
                adapter.setEnableLoadMore(false);
            }
            RefreshUtils.startRefresh(binding.refreshLayout);
            refreshing = true;
            tag = null;
            refreshData();
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so rejection events reach onEventMessage
        // only between these two calls.
        EventBus.getDefault().register(this);
        docId = getIntent().getStringExtra("ID");
        if (!TextUtils.isEmpty(docId)) {
            binding.searchBinding.searchIcon.setVisibility(View.GONE);
        }
        // The presenter must exist before refreshData, because requestData calls it without a null
        // check.
        presenter = new PaySalesPresenter(this, this);
        refreshData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Debounced search action posted by onSearchEtTextChanged. It restarts paging without a cursor
     * and without the pull flag.
     */
    private Runnable searchRunnable = () -> {
        tag = null;
        refreshing = false;
        refreshData();
    };

    @Override
    protected void requestData() {
        presenter.loadPaySales(stateFilter, startDate, endDate, tag, docId, searchKeyword, refreshing, loadingMore);
    }

    /**
     * Sets the paging cursor from the last loaded row's recorded time, parsed and reformatted by
     * DateUtils. An empty list leaves tag null, the same state the reload paths set to load from
     * the start.
     */
    @Override
    protected void initLoadingDialog() {
        if (items.isEmpty()) {
            tag = null;
        } else {
            Sale s = items.get(items.size() - 1);
            tag = DateUtils.format(DateUtils.parse(s.getRecordedTime()));
        }
    }

    @Override
    protected void prepareData() {
        // Shows the pay total rounded to two decimals. statistics must already be set, which is
        // why onEventMessage calls this only when it is non-null.
        TextViewUtils.setColoredValue(binding.emptyText, "金额: ", BigDecimalUtils.formatTwoDecimals(statistics.getPayMoney()), R.color.color_highlight);
    }

    @Override
    protected void onItemClick(int position) {
        // Boxes the position into the join point arguments so the advice sees the same arguments
        // as the throttled method.
        JoinPoint joinPoint = Factory.makeJP(detailDataJoinPoint, this, this, Conversions.intObject(position));
        onItemClickAdvice(this, position, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Opens the detail page only when the aspect does not reject the click.
    private static final void onItemClickAdvice(VipSettlementDocNetActivity activity, int position, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Takes the first View among the join point arguments, or null when there is none. For
        // item clicks the only argument is the boxed position, so null is what reaches
        // isFastClick.
        View clickedView = null;
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            activity.openDetailDocument(position);
        }
    }

    @OnTextChanged(value = R.id.search_edit, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onSearchEtTextChanged(Editable s) {
        // Each edit cancels the pending search before reposting, so only the last change in a
        // burst fires. The delay is 500 ms while the search box is open (enabled false) and 0 once
        // search mode is closed, so clearing the text on cancel reloads at once.
        String text = s.toString().trim();
        if (searchRunnable != null) {
            handler.removeCallbacks(searchRunnable);
        }
        searchKeyword = text;
        handler.postDelayed(searchRunnable, enabled ? 0 : 500);
    }

    @OnClick({R.id.search_icon, R.id.search_cancel, R.id.btn_doc_statistics})
    public void onViewClicked(View view) {
        JoinPoint joinPoint = Factory.makeJP(viewClickedJoinPoint, this, this, view);
        onViewClickedAdvice(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Handles the click only when the aspect does not reject it.
    private static final void onViewClickedAdvice(VipSettlementDocNetActivity activity, View view, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Same View lookup as onItemClickAdvice. Here the argument is the clicked view itself, so
        // the throttle is checked per view.
        View clickedView = null;
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            activity.handleViewClick(view);
        }
    }

    private void handleViewClick(View view) {
        // search_icon opens the search box. search_cancel restores the title, clears the text and
        // hides the keyboard. The statistics popup needs statistics from a completed load and does
        // nothing before one arrives.
        switch (view.getId()) {
            case R.id.search_icon:
                setSearchMode(false);
                break;
            case R.id.search_cancel:
                setSearchMode(true);
                KeyboardUtils.hideKeyboard(view);
                break;
            case R.id.btn_doc_statistics:
                if (statistics == null) {
                    return;
                }
                XPopup.Builder builder = new XPopup.Builder(this);
                builder.hasShadowBg(false)
                        .atView(binding.container)
                        .popupAnimation(PopupAnimation.ScrollAlphaFromBottom)
                        .setPopupCallback(new VipSettlementDocNetSecondArrowListener(this))
                        .asCustom(new DocStatisticsPopup(this, statistics, startDate, endDate, DocType.VIP_SETTLEMENT)).show();
                break;
        }
    }

    /**
     * true shows the title and search icon and hides the edit box and cancel button; false does
     * the reverse. enabled is set before the text is cleared, so the resulting text change posts
     * the search with no delay.
     */
    private void setSearchMode(boolean on) {
        binding.searchBinding.titleLayout.setVisibility(on ? View.VISIBLE : View.GONE);
        binding.searchBinding.searchIcon.setVisibility(on ? View.VISIBLE : View.GONE);

        binding.searchBinding.searchEdit.setVisibility(on ? View.GONE : View.VISIBLE);
        binding.searchBinding.searchCancel.setVisibility(on ? View.GONE : View.VISIBLE);

        enabled = on;
        if (on) {
            binding.searchBinding.searchEdit.setText("");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload payload) {
        // Only EVENT_HANDLE_DOC payloads that carry a Sale already in the current list are
        // handled. A missing state is treated as zero.
        if (payload.type == EventType.EVENT_HANDLE_DOC) {
            Sale sale = (Sale) payload.data;
            if (sale == null) {
                return;
            }
            Sale local = findRecordById(sale.getId());
            if (local == null) {
                return;
            }
            // For a rejected document the totals drop by that sale. For example, a count of 5 and
            // pay money of 100.00, with received money of 30.00, become 4 and 70.00, and the
            // discount total drops by the sale's discount. The list's own instance, found by id,
            // is then removed.
            if (NullableValues.intOrZero(sale.getState()) == DocState.REJECTED.code()) {
                if (statistics != null) {
                    statistics.setRecordCount(statistics.getRecordCount() - 1);
                    statistics.setPayMoney(BigDecimalUtils.subtract(statistics.getPayMoney(), sale.getReceivedMoney()));
                    statistics.setPayDiscountMoney(BigDecimalUtils.subtract(statistics.getPayDiscountMoney(), sale.getPayDiscountMoney()));
                    prepareData();
                }
                items.remove(local);
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void openDetailDocument(int index) {
        // The bounds check guards positions that no longer exist after a rejection event removed a
        // row.
        if (index < 0 || index >= items.size()) {
            return;
        }
        Sale sale = items.get(index);
        if (sale == null) {
            return;
        }
        // Passes the sale id and the current filter as an int, so stateFilter must hold a numeric
        // string here.
        ActivityNavigator.startActivityWithExtras(VipSettlementDocNetActivity.this,
                VipSettlementDocNetDetailActivity.class,
                new String[]{"ID", "STATE"},
                new Object[]{sale.getId(), Integer.parseInt(stateFilter)}, false);
    }

    /**
     * Linear scan that returns the first row whose id equals the given id. It returns null for an
     * empty list or when nothing matches.
     */
    private Sale findRecordById(String id) {
        if (items == null || items.isEmpty()) {
            return null;
        }
        for (Sale sale : items) {
            if (sale.getId().equals(id)) {
                return sale;
            }
        }
        return null;
    }
}
