/*
 * Lets the user choose a supplier to link to the WeChatUser passed in the "DATA" extra, and
 * returns the choice as result extras. Suppliers come from SupplierPresenter in cursor-based
 * pages: cursor is null for a first page and otherwise holds the px of the last loaded supplier. A
 * search starts from the keyboard search action, the search button, or a text change; a text
 * change runs 500 ms later while the input has focus and at once otherwise. immediateSearch, set
 * by the focus listener, also decides whether loading dialogs and tips appear. If the user is
 * already linked to a supplier, a header row lets them unlink it.
 */
package com.albefen.lcyg.dxb.order.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.RefreshUtils;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.core.utils.recyclerview.RecyclerViewHelper;
import com.albefen.lcyg.dxb.core.utils.recyclerview.RecyclerViewItemDecoration;
import com.albefen.lcyg.dxb.databinding.ActivityOrderVipSelectedBinding;
import com.albefen.lcyg.dxb.order.adapter.OrderSupplierAdapter;
import com.albefen.lcyg.dxb.order.bean.WeChatUser;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.notice.presenter2.SupplierPresenter;
import com.albefen.lcyg.dxb.wechat.view.SupplierListView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

public class OrderSupplierSelectedActivity extends BaseActivity<ActivityOrderVipSelectedBinding> implements SupplierListView {

    private static JoinPoint.StaticPart onClickJoinPoint;
    private static JoinPoint.StaticPart itemClickJoinPoint;

    private SupplierPresenter presenter;

    private OrderSupplierAdapter adapter;
    private WeChatUser orderData;

    /**
     * Trimmed search text sent with every load; it also chooses which empty view is shown.
     */
    private String searchKeyword;
    private boolean isRefresh = false;
    /**
     * True while the search input has no focus. It selects a 0 ms or 500 ms search delay and gates
     * the loading and tip callbacks.
     */
    private boolean immediateSearch = true;
    /**
     * null asks for a first page; otherwise it holds the px of the last supplier in the list, set
     * by updateCursor after each page.
     */
    private Integer cursor = null;

    private List<Supplier> suppliers = new ArrayList<>();

    static {
        initJoinPoints();
    }

    // Join point descriptions handed to the click aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("OrderSupplierSelectedActivity.java", OrderSupplierSelectedActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.albefen.lcyg.dxb.order.activity.OrderSupplierSelectedActivity",
                        "android.view.View", "view", "", "void"), 111);
        itemClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "adapterItemClick",
                        "com.albefen.lcyg.dxb.order.activity.OrderSupplierSelectedActivity", "int", "position", "",
                        "void"), 179);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_vip_selected;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Read before the first load, because showSuppliers and item taps both use orderData.
        orderData = (WeChatUser) getIntent().getSerializableExtra("DATA");
        presenter = new SupplierPresenter(this, this);
        loadSuppliers();
    }

    @Override
    protected void init() {
        binding.toolbar.setTitleText("关联货主");
        RefreshUtils.styleRefreshLayout(binding.refreshLayout);
        // Refresh clears the cursor so the first page is requested again, with load-more turned
        // off in the meantime.
        binding.refreshLayout.setOnRefreshListener(() -> {
            if (adapter != null) {
                adapter.setEnableLoadMore(false);
            }
            RefreshUtils.stopRefreshDefault(binding.refreshLayout);
            isRefresh = true;
            cursor = null;
            loadSuppliers();
        });
        RecyclerViewHelper.disableChangeAnimations(binding.recyclerView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new RecyclerViewItemDecoration(this, RecyclerView.VERTICAL));
        binding.recyclerView.setOnFlingListener(new SupplierListFlingListener(this));
        // The keyboard search action starts a new first-page search with the trimmed text; other
        // actions return false and are left to the system.
        binding.searchInput.setOnEditorActionListener((v, id, event) -> {
            if (id == EditorInfo.IME_ACTION_SEARCH) {
                cursor = null;
                isRefresh = false;
                searchKeyword = binding.searchInput.getText().toString().trim();
                loadSuppliers();
                return true;
            }
            return false;
        });
    }

    private void loadSuppliers() {
        presenter.loadSuppliers(cursor, true, searchKeyword, isRefresh);
    }

    @OnClick(R.id.search_btn)
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
        onClickAdvice(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click body only when the aspect lets the click through
    private static void onClickAdvice(OrderSupplierSelectedActivity activity, View view, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView = null;
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            onClickBody(activity, view, proceedingJoinPoint);
        }
    }

    private static void onClickBody(OrderSupplierSelectedActivity activity, View view, JoinPoint joinPoint) {
        // Same reset as the keyboard search action: first page, non-refresh, current trimmed text.
        activity.cursor = null;
        activity.isRefresh = false;
        activity.searchKeyword = activity.binding.searchInput.getText().toString().trim();
        activity.loadSuppliers();
    }

    @OnFocusChange(R.id.search_input)
    public void onSearchEtFocusChanged(boolean f) {
        // Gaining focus means the user is typing, so searches are delayed and feedback stays
        // quiet; losing focus, for example after a fling, makes searches immediate again.
        immediateSearch = !f;
    }

    @OnTextChanged(value = R.id.search_input, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onSearchEtTextChanged(Editable s) {
        // Cancels any pending search so only the last edit within the delay runs. With focus, two
        // letters typed 200 ms apart give a single search 500 ms after the second.
        if (this.searchRunnable != null) {
            handler.removeCallbacks(searchRunnable);
        }
        // The keyword is captured at edit time and read when searchRunnable fires.
        searchKeyword = s.toString().trim();
        handler.postDelayed(searchRunnable, immediateSearch ? 0 : 500);
    }

    /**
     * Posted by the text watcher; each run restarts paging from the first page.
     */
    private Runnable searchRunnable = () -> {
        cursor = null;
        isRefresh = false;
        loadSuppliers();
    };

    /**
     * Keeps the paging key in step with the list. After a page ending with a supplier whose px is
     * 40, the next load-more sends 40; an empty list sends null.
     */
    private void updateCursor() {
        if (this.suppliers.isEmpty()) {
            this.cursor = null;
        } else {
            this.cursor = this.suppliers.get(this.suppliers.size() - 1).getPx();
        }
    }

    private void adapterItemClick(int position) {
        JoinPoint joinPoint = Factory.makeJP(itemClickJoinPoint, this, this, Conversions.intObject(position));
        adapterItemClickAdvice(this, position, joinPoint, NoFastClickAspect.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    // Runs the item click body only when the aspect lets the click through
    private static void adapterItemClickAdvice(OrderSupplierSelectedActivity activity, int position,
            JoinPoint joinPoint, NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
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

    private static void adapterItemClickBody(OrderSupplierSelectedActivity activity, int position,
            JoinPoint joinPoint) {
        // Tapping the supplier the user is already linked to just closes the screen; any other
        // supplier is returned with its position as SUPPLIER and POSITION extras.
        Supplier supplier = activity.suppliers.get(position);
        if (supplier.getId().equals(activity.orderData.getSupplierId())) {
            activity.finish();
        } else {
            ActivityNavigator.finishWithResultExtras(activity, 116, new String[]{"SUPPLIER", "POSITION"}, new Object[]{activity.suppliers.get(position), position});
        }
    }

    @Override
    public void showEmpty() {
        if (immediateSearch) {
            super.showLoadingDialog();
        }
    }

    @Override
    public void showLoading() {
        if (immediateSearch) {
            super.dismissLoading();
        }
    }

    @Override
    public void showMessage(String msg) {
        if (immediateSearch) {
            super.showTip(msg);
        }
    }

    @Override
    public void showSuppliers(List<Supplier> suppliers, Long num) {
        // First page or new search: the list is cleared and refilled in place, so it stays the
        // object handed to the adapter.
        this.suppliers.clear();
        this.suppliers.addAll(suppliers);
        // The adapter, its load-more listener and the optional header are created only on the
        // first result.
        if (this.adapter == null) {
            adapter = new OrderSupplierAdapter(this, this.suppliers);
            this.adapter.bindToRecyclerView(binding.recyclerView);
            // Load-more keeps the current cursor, which updateCursor has already moved to the last
            // supplier shown.
            this.adapter.setOnLoadMoreListener(() -> {
                this.isRefresh = false;
                loadSuppliers();
            }, binding.recyclerView);

            // A bound supplier gets a header that unbinds it
            if (this.orderData.getSupplierId() != null) {
                // The header is added only once, when the adapter is created, so it shows the
                // supplier that was linked when the screen opened.
                TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.item_order_vip_unbind, binding.recyclerView, false);
                adapter.addHeaderView(textView);
                textView.setText("解除绑定货主(" + this.orderData.getSupplierCode() + " " + this.orderData.getSupplierName() + ")");
                textView.setOnClickListener(v -> {
                    // The result carries a Supplier with only the linked id set, and no POSITION
                    // extra.
                    Supplier supplier = new Supplier();
                    supplier.setId(this.orderData.getSupplierId());
                    ActivityNavigator.finishWithResultExtras(this, 116, new String[]{"SUPPLIER"}, new Object[]{supplier});
                });
            }
        } else {
            this.adapter.notifyDataSetChanged();
        }
        // With no search text the general empty view is used; with search text the search-specific
        // one is used.
        if (TextUtils.isEmpty(this.searchKeyword)) {
            EmptyView emptyView = new EmptyView(this, EmptyView.EmptyTip.SUPPLIER);
            this.adapter.setEmptyView(emptyView.createView());
        } else {
            EmptyView emptyView = new EmptyView(this, EmptyView.EmptyTip.SUPPLIER_SEARCH);
            this.adapter.setEmptyView(emptyView.createView());
        }
        // The item-click listener is set again on every first-page result, replacing the previous
        // one.
        this.adapter.setOnItemClickListener((a, v, p) -> adapterItemClick(p));
        // suppliers here is the parameter, so the helper gets the size of the page just received,
        // not of the whole list.
        RecyclerViewHelper.finishLoadMore(this.adapter, suppliers.size());
        binding.refreshLayout.setRefreshing(false);
        // Runs after the list is refilled so the cursor points at the new last supplier.
        updateCursor();

        // num, not the list size, is shown as the count.
        TextViewUtils.setColoredText(binding.textView, "货主: ", String.valueOf(num), R.color.color_highlight);
    }

    @Override
    public void showSuppliers(List<Supplier> suppliers) {
        // Later pages are appended and the cursor moves forward; this overload expects the adapter
        // to exist already from the first-page call.
        this.suppliers.addAll(suppliers);
        adapter.notifyDataSetChanged();
        RecyclerViewHelper.finishLoadMore(adapter, suppliers.size());
        updateCursor();
    }
}
