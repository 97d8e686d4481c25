/*
 * Lists suppliers with search, sorting, pull-to-refresh and paged loading, and routes each row to
 * editing, deletion or per-supplier dialogs. Requests go through SupplierListPresenter, which
 * calls back into the SupplierListView methods here. showSuppliersWithCallback replaces the list
 * and its Statistics summary, showSuppliers appends a further page, and showSupplier,
 * onSupplierLoaded and the sync event patch single rows. The suppliers list and supplierIds are
 * kept aligned by index, so an id found with indexOf addresses the same row in the adapter. The
 * summary's debt total is adjusted by each row's absolute balance when a row is removed or
 * replaced, instead of being reloaded.
 */
package com.albefen.lcyg.dxb.supplier.activity.info;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.PermissionType;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.core.ui.SortUpDownView;
import com.albefen.lcyg.dxb.core.ui.ViewTooltip;
import com.albefen.lcyg.dxb.core.utils.recyclerview.RecyclerViewHelper;
import com.albefen.lcyg.dxb.databinding.ActivitySupplierBinding;
import com.albefen.lcyg.dxb.hs.activity.HsActivity;
import com.albefen.lcyg.dxb.ledger.presenter.SupplierListPresenter;
import com.albefen.lcyg.dxb.m.supplierdb.SupplierDao;
import com.albefen.lcyg.dxb.view.listing.SupplierListView;
import com.albefen.lcyg.dxb.supplier.activity.doc.SupplierSettlementDocNetActivity;
import com.albefen.lcyg.dxb.supplier.activity.opr.SupplierSettlementActivity;
import com.albefen.lcyg.dxb.supplier.activity.other.SupplierDzActivity;
import com.albefen.lcyg.dxb.supplier.activity.other.SupplierSqzdActivity;
import com.albefen.lcyg.dxb.supplier.activity.other.SupplierZdlsActivity;
import com.albefen.lcyg.dxb.supplier.adapter.SupplierAdapter;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.supplier.fragment.SupplierMoreFunctionDialogFragment;
import com.albefen.lcyg.dxb.supplier.fragment.SupplierOprDialogFragment;
import com.albefen.lcyg.dxb.supplier.fragment.SupplierRefundDialogFragment;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.FragmentUtils;
import com.albefen.lcyg.dxb.util.KeyboardUtils;
import com.albefen.lcyg.dxb.util.ObjectCopier;
import com.albefen.lcyg.dxb.util.PermissionGuard;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.util.RefreshUtils;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.sz.activity.info.SzActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SupplierActivity extends BaseActivity<ActivitySupplierBinding> implements SupplierListView, SortUpDownView.OnSortChangeListener {
    /**
     * Static join point descriptors, filled once by the static initializer, that adapterItemClick
     * and onViewClicked pass to the fast-click check.
     */
    private static JoinPoint.StaticPart adapterItemClickPart;
    private static JoinPoint.StaticPart viewClickedPart;

    private ViewTooltip.TooltipView addTooltip;
    private ViewTooltip.TooltipView backTooltip;
    private SupplierListPresenter supplierPresenter;

    private SupplierAdapter adapter;

    /**
     * Px of the last loaded supplier, sent as the cursor for unsorted loads; null when the list is
     * empty.
     */
    private Integer lastPx = null;

    /**
     * Sent with every load request as the enabled filter.
     */
    boolean enableFlag = true;
    private String keyword;
    /**
     * Set only by pull-to-refresh and cleared by loadSuppliers right after the request is issued,
     * so it applies to exactly one request.
     */
    private boolean refreshing = false;
    /**
     * True from a load-more trigger until showSuppliers or showSuppliersWithCallback delivers a
     * result.
     */
    private boolean loadingMore = false;
    /**
     * False while the search box has focus; then searches are delayed and loading dialogs and tips
     * are suppressed.
     */
    private boolean searchEnabled = true;
    /**
     * When true, loads are page-based and ordered by sortField; otherwise they use the lastPx
     * cursor.
     */
    private boolean sorted = false;
    private String sortField = null;
    /**
     * 1-based page number, incremented by load-more and reset to 1 by every new search, sort,
     * refresh or back click; only sorted loads send it.
     */
    private int page = 1;

    /**
     * Last Statistics received; the row-patching methods edit it in place and redraw it through
     * updateSummary.
     */
    private Statistics summary;

    private List<Supplier> suppliers = new ArrayList<>();

    /**
     * Ids parallel to suppliers, so indexOf(id) gives the row position in both lists.
     */
    private List<String> supplierIds = new ArrayList<>();

    /**
     * Posted by the search text watcher; starts again from page 1 with the current keyword.
     */
    private Runnable searchRunnable = () -> {
        page = 1;
        loadSuppliers();
    };

    static {
        initJoinPoints();
    }

    // Join point descriptors used by the click-debounce aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("SupplierActivity.java", SupplierActivity.class);
        adapterItemClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "adapterItemClick", "com.albefen.lcyg.dxb.supplier.activity.info.SupplierActivity", "int",
                "position", "", "void"), 210);
        viewClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.supplier.activity.info.SupplierActivity",
                "android.view.View", "view", "", "void"), 230);
    }

    // 更新判断字段
    private void updateLastPx() {
        // Example: after a page whose last supplier has px 37, the next unsorted load sends 37 as
        // lastPx.
        if (suppliers.isEmpty()) {
            this.lastPx = null;
        } else {
            this.lastPx = suppliers.get(suppliers.size() - 1).getPx();
        }
    }

    private void initAdapter() {
        // The adapter receives the suppliers list itself; the show methods change that list and
        // then call notifyDataSetChanged.
        adapter = new SupplierAdapter(this, suppliers);
        adapter.bindToRecyclerView(binding.recyclerView);
        // Load-more advances the page and sets loadingMore before loading, so the presenter is
        // told that this request extends the list.
        adapter.setOnLoadMoreListener(() -> {
            page++;
            loadingMore = true;
            loadSuppliers();
        }, binding.recyclerView);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            adapterItemClick(position);
        });

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.listAdapter_more:
                    Supplier supplier = suppliers.get(position);
                    // Disabled suppliers get a tip and no operations dialog.
                    if (!supplier.getEnableFlag()) {
                        showTip("\u8d27\u4e3b\u5df2\u7981\u7528\uff01");
                        return;
                    }
                    KeyboardUtils.hideKeyboard(view);
                    showOprDialog(supplier);
                    break;
            }
        });

        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Returning true consumes the long press even without edit permission; with it, a
            // confirmation dialog naming the supplier and its code calls deleteSupplier on the
            // positive button.
            if (!PermissionGuard.hasPermission(PermissionType.SUPPLIER_EDIT)) {
                return true;
            }
            final Supplier supplier = suppliers.get(position);
            MaterialDialog.Builder builder = new MaterialDialog.Builder(SupplierActivity.this);
            builder.title("\u7cfb\u7edf\u63d0\u793a");
            builder.content("\u786e\u8ba4\u5220\u9664[" + supplier.getSupplierName() + "(" + supplier.getSupplierCode() + ")]\u7684\u8d27\u4e3b\uff1f");
            builder.positiveText("\u786e\u5b9a");
            builder.onPositive((dialog, which) -> {
                supplierPresenter.deleteSupplier(supplier);
            });
            builder.negativeText("\u53d6\u6d88");
            builder.show();
            return true;
        });
    }

    private void loadSuppliers() {
        // The first page or a refresh scrolls back to the top before the list is replaced.
        if (page == 1 || refreshing) {
            binding.recyclerView.scrollToPosition(0);
        }
        // Sorted loads page by number with sortField; unsorted loads continue from lastPx.
        if (sorted) {
            supplierPresenter.loadSuppliersSorted(page, enableFlag, keyword, sortField, refreshing, loadingMore);
        } else {
            supplierPresenter.loadSuppliers(lastPx, enableFlag, keyword, refreshing, loadingMore);
        }
        // Cleared after the call so that a later load-more or search is not treated as a refresh.
        refreshing = false;
    }

    private void showTooltips() {
        // Tooltips appear on each resume until the guide-complete preference is true.
        boolean guideComplete = Preferences.getBoolean("isSupplierGuideComplete", false);
        if (guideComplete) {
            return;
        }
        long count = SupplierDao.getInstance().count();
        // The back tooltip is offered only once suppliers exist locally; with none, an open one is
        // closed.
        if (count == 0) {
            if (backTooltip != null) {
                backTooltip.close();
            }
        } else if (backTooltip == null) {
            ViewTooltip builder = ViewTooltip.on(this, binding.toolbar.getBackBtn());
            builder.text("\u8fd4\u56de\u83dc\u5355");
            // onHide clears the field so a later resume can show the tooltip again, and the null
            // check keeps a second copy from opening.
            builder.onHide(v -> backTooltip = null);
            backTooltip = builder.show();
        }

        if (addTooltip == null) {
            ViewTooltip builder = ViewTooltip.on(this, binding.toolbar.getTitleImageView());
            builder.text("\u65b0\u589e\u8d27\u4e3b");
            builder.onHide(v -> addTooltip = null);
            addTooltip = builder.show();
        }
    }

    private void adapterItemClick(int position) {
        // Builds a join point carrying the boxed position and hands it to the fast-click advice
        // instead of running the body directly.
        JoinPoint joinPoint = Factory.makeJP(adapterItemClickPart, this, this, Conversions.intObject(position));
        adapterItemClickAdvice(this, position, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Proceeds only when the click is not a repeated fast click on the same view
    private static void adapterItemClickAdvice(SupplierActivity activity, int position, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView = null;
        // Takes the first View argument; for adapterItemClick the only argument is the position,
        // so clickedView stays null here.
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        // Only a click that isFastClick reports as a repeat is dropped; otherwise the edit screen
        // opens.
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            openEditActivity(activity, position, proceedingJoinPoint);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplier;
    }

    @Override
    protected void init() {
        binding.toolbar.setTitleText("\u8d27\u4e3b\u8d44\u6599");
        // The title image opens the add screen, only with edit permission.
        binding.toolbar.setTitleImageClick((v) -> {
            if (!PermissionGuard.hasPermission(PermissionType.SUPPLIER_EDIT)) {
                return;
            }
            ActivityNavigator.startActivity(this, SupplierAddActivity.class, false);
        });
        binding.toolbar.setTitleSpinnerSelectedListener(new SupplierItemSelectedListener(this));
        RefreshUtils.styleRefreshLayout(binding.refreshLayout);
        binding.refreshLayout.setOnRefreshListener(() -> {
            if (adapter != null) {
                // Load-more is switched off while the refresh runs, then page 1 is reloaded with
                // refreshing set.
                adapter.setEnableLoadMore(false);
            }
            RefreshUtils.beginRefresh(binding.refreshLayout);
            page = 1;
            refreshing = true;
            loadSuppliers();
        });
        RecyclerViewHelper.disableChangeAnimations(binding.recyclerView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setOnFlingListener(new SupplierFlingListener(this));
        // The keyboard search action reads the trimmed text and loads page 1 at once; other
        // actions return false and are left to default handling.
        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                keyword = binding.searchInput.getText().toString().trim();
                loadSuppliers();
                return true;
            }
            return false;
        });
        binding.sortView.setCallback(this);
        initAdapter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Several screens are started from here with request code 110; a result code of 110
        // reloads one row by the ID extra, so data must then be non-null.
        if (resultCode == 110) {
            String supplierId = data.getStringExtra("ID");
            supplierPresenter.loadSupplier(supplierId);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so events stop reaching a destroyed
        // activity.
        EventBus.getDefault().register(this);
        supplierPresenter = new SupplierListPresenter(this, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        addTooltip = null;
        backTooltip = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventType eventType) {
        // Clearing the search text triggers onSearchEtTextChanged, which reloads page 1 with an
        // empty keyword.
        if (eventType == EventType.EVENT_SUPPLIER_ADD_OR_EDIT) {
            binding.searchInput.setText("");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        showTooltips();
    }

    @OnFocusChange(R.id.search_input)
    public void onSearchEtFocusChanged(boolean hasFocus) {
        // Losing focus makes later text changes search without delay.
        searchEnabled = !hasFocus;
    }

    @OnTextChanged(value = R.id.search_input, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onSearchEtTextChanged(Editable s) {
        // Any pending search is cancelled first, so only the last change within the delay runs.
        if (searchRunnable != null) {
            handler.removeCallbacks(searchRunnable);
        }
        keyword = s.toString().trim();
        // Example: typing three letters with focus posts and cancels twice, and one search runs
        // 500 ms after the last letter; text set while unfocused searches on the next message loop
        // pass.
        handler.postDelayed(searchRunnable, searchEnabled ? 0 : 500);
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        JoinPoint joinPoint = Factory.makeJP(viewClickedPart, this, this, view);
        onViewClickedAdvice(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Proceeds only when the click is not a repeated fast click on the same view
    private static void onViewClickedAdvice(SupplierActivity activity, View view, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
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

    private static void onViewClickedBody(SupplierActivity activity, View view, JoinPoint joinPoint) {
        // The back view reloads page 1 with the current keyword and sort.
        switch (view.getId()) {
            case R.id.back:
                activity.page = 1;
                activity.loadSuppliers();
                break;
        }
    }

    @Override
    public void onSortChanged(View view, SortUpDownView.SortOrder sort) {
        if (sort == SortUpDownView.SortOrder.NONE) {
            // Choosing NONE leaves the previous sortField in place, but it is not sent while
            // sorted is false.
            sorted = false;
        } else {
            sorted = true;
            // The field name sent is the lowercased enum constant name.
            sortField = sort.name().toLowerCase();
        }
        page = 1;
        loadSuppliers();
    }

    @Override
    public void showSupplier(Supplier supplier) {
        // Removes one supplier from the summary: the count drops by one and its absolute balance
        // leaves the debt total, e.g. debt 500.00 with balance -120 becomes 380.00.
        summary.setRecordCount(summary.getRecordCount() - 1);
        summary.setDebtMoney(BigDecimalUtils.subtract(summary.getDebtMoney(), Math.abs(supplier.getAccountBalance())));
        updateSummary(summary);

        // The row is removed only if its id is listed, and the id is dropped at the same index to
        // keep both lists aligned.
        int index = supplierIds.indexOf(supplier.getId());
        if (index >= 0) {
            adapter.remove(index);
            supplierIds.remove(index);
        }
    }

    @Override
    public void onSupplierLoaded(Supplier supplier) {
        if (supplierIds != null && adapter != null) {
            int index = supplierIds.indexOf(supplier.getId());
            // A supplier not in the current list is ignored, and the summary is not redrawn.
            if (index == -1) {
                return;
            }
            Supplier source = suppliers.get(index);
            // Swaps the old row's absolute balance for the new one: debt 500.00, old balance -120
            // and new balance 80 give 500 - 120 + 80 = 460.00.
            summary.setDebtMoney(BigDecimalUtils.subtract(summary.getDebtMoney(), Math.abs(source.getAccountBalance())));
            adapter.setData(index, supplier);
            summary.setDebtMoney(BigDecimalUtils.add(summary.getDebtMoney(), Math.abs(supplier.getAccountBalance())));
        }
        updateSummary(summary);
    }

    @Override
    public void showEmpty() {
        // Like showLoading, shows the loading dialog only when the search box is unfocused.
        if (searchEnabled) {
            super.showLoadingDialog();
        }
    }

    // The list presenter calls showLoading when a request starts and hideLoading when it ends.
    @Override
    public void showLoading() {
        // The dialog appears only while the search box is unfocused, so typing in it is not
        // interrupted.
        if (searchEnabled) {
            super.showLoadingDialog();
        }
    }

    @Override
    public void hideLoading() {
        super.dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        // Messages are likewise dropped while the search box has focus.
        if (searchEnabled) {
            super.showTip(message);
        }
    }

    @Override
    public void showSuppliers(List<Supplier> suppliers) {
        // Appends a further page: ids and rows are added in the same order, and lastPx moves to
        // the new last row.
        loadingMore = false;
        for (Supplier supplier : suppliers) {
            supplierIds.add(supplier.getId());
        }
        this.suppliers.addAll(suppliers);
        adapter.notifyDataSetChanged();
        // Receives this page's size, not the list total.
        RecyclerViewHelper.finishLoadMore(adapter, suppliers.size());
        updateLastPx();
    }

    @Override
    public void showSuppliersWithCallback(List<Supplier> suppliers, Statistics statistics) {
        loadingMore = false;
        // Replaces the whole list, the ids and the summary together; the empty view depends on
        // whether a keyword is active.
        supplierIds.clear();
        for (Supplier supplier : suppliers) {
            supplierIds.add(supplier.getId());
        }
        updateSummary(statistics);
        this.suppliers.clear();
        this.suppliers.addAll(suppliers);
        if (TextUtils.isEmpty(keyword)) {
            adapter.setEmptyView(new EmptyView(this, EmptyView.EmptyTip.SUPPLIER).createView());
        } else {
            adapter.setEmptyView(new EmptyView(this, EmptyView.EmptyTip.SUPPLIER_SEARCH).createView());
        }
        adapter.notifyDataSetChanged();
        RecyclerViewHelper.finishLoadMore(adapter, suppliers.size());
        // Ends the pull-to-refresh spinner, which only this replacing path does.
        binding.refreshLayout.setRefreshing(false);
        updateLastPx();
    }

    private void updateSummary(Statistics statistics) {
        // Stores the statistics even when null; null displays a count of 0 and a zero debt
        // instead.
        summary = statistics;
        if (statistics != null) {
            TextViewUtils.setLabelValue(binding.countText, "\u8d27\u4e3b: ", String.valueOf(statistics.getRecordCount()), R.color.arsenic);
            TextViewUtils.setLabelValue(binding.totalText, "\u5e94\u7ed3: ", BigDecimalUtils.formatTwoDecimals(statistics.getDebtMoney()), R.color.arsenic);
        } else {
            TextViewUtils.setLabelValue(binding.countText, "\u8d27\u4e3b: ", String.valueOf(0), R.color.arsenic);
            TextViewUtils.setLabelValue(binding.totalText, "\u5e94\u7ed3: ", BigDecimalUtils.formatTwoDecimals(0D), R.color.arsenic);
        }
    }

    private void showMoreFunctionDialog(Supplier supplier) {
        SupplierMoreFunctionDialogFragment dialogFragment = SupplierMoreFunctionDialogFragment.newInstance(supplier);
        dialogFragment.setListener((view, selectedSupplier) -> {
            switch (view.getId()) {
                case R.id.dialog_function_refund:
                    // Refund needs settlement permission and a negative balance; otherwise the tap
                    // does nothing.
                    if (!PermissionGuard.hasPermission(PermissionType.SUPPLIER_SETTLEMENT)) {
                        return;
                    }
                    if (supplier.getAccountBalance() >= 0) {
                        return;
                    }
                    FragmentUtils.showDialog(this, SupplierRefundDialogFragment.newInstance(supplier.getId()));
                    break;
            }
        });
        FragmentUtils.showDialog(this, dialogFragment);
    }

    private static void openEditActivity(SupplierActivity activity, final int position, JoinPoint joinPoint) {
        // Without edit permission the tap does nothing.
        if (!PermissionGuard.hasPermission(PermissionType.SUPPLIER_EDIT)) {
            return;
        }
        String[] tags = {"ID"};
        // The row is read by position at tap time; its ID is sent with request code 110 so the
        // result reloads that row.
        Supplier supplier = activity.suppliers.get(position);
        Object[] args = {supplier.getId()};
        ActivityNavigator.startActivityForResultWithExtras(activity, SupplierEditActivity.class, tags, args, false, 110);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload payload) {
        // Sync events patch only rows already listed; each matching row is replaced by the result
        // of ObjectCopier.copyFields on the listed and synced copies.
        if (payload.type == EventType.EVENT_SYNC_SUPPLIER) {
            List<Supplier> suppliers = (List<Supplier>) payload.data;
            if (suppliers == null || suppliers.isEmpty()) {
                return;
            }
            for (Supplier s2 : suppliers) {
                final int pos = supplierIds.indexOf(s2.getId());
                if (pos == -1) {
                    continue;
                }
                Supplier s1 = this.suppliers.get(pos);
                // The old absolute balance leaves the debt total before the row is replaced, then
                // the absolute balance read from s1 after copyFields is added back.
                summary.setDebtMoney(BigDecimalUtils.subtract(summary.getDebtMoney(), Math.abs(s1.getAccountBalance())));
                adapter.setData(pos, ObjectCopier.copyFields(s1, s2));
                summary.setDebtMoney(BigDecimalUtils.add(summary.getDebtMoney(), Math.abs(s1.getAccountBalance())));
            }
            updateSummary(summary);
        }
    }

    private void showOprDialog(Supplier supplier) {
        SupplierOprDialogFragment dialogFragment = SupplierOprDialogFragment.newInstance(supplier);
        dialogFragment.setListener((view, selectedSupplier) -> {
            switch (view.getId()) {
                case R.id.rightPop_item_detail: {
                    if (!PermissionGuard.hasPermission(PermissionType.DX_XJ)) {
                        return;
                    }
                    String[] tags = {"SUPPLIER"};
                    Object[] args = {supplier};
                    ActivityNavigator.startActivityForResultWithExtras(this, HsActivity.class, tags, args, false, 110);
                    break;
                }
                case R.id.rightPop_item_fanD: {
                    String[] tags = {"SUPPLIER"};
                    Object[] args = {supplier};
                    ActivityNavigator.startActivityWithExtras(this, SupplierZdlsActivity.class, tags, args, false);
                    break;
                }
                case R.id.listAdapter_more:
                    showMoreFunctionDialog(supplier);
                    break;
                case R.id.rightPop_item_adjust_zhuanban: {
                    String[] tags = {"SUPPLIER"};
                    Object[] args = {supplier};
                    // The balance-cleared flag picks which screen handles the adjustment.
                    if (supplier.getDidBalanceClear()) {
                        ActivityNavigator.startActivityWithExtras(this, SupplierSqzdActivity.class, tags, args, false);
                    } else {
                        ActivityNavigator.startActivityWithExtras(this, SupplierDzActivity.class, tags, args, false);
                    }
                    break;
                }
                case R.id.rightPop_item_settle: {
                    if (!PermissionGuard.hasPermission(PermissionType.SUPPLIER_SETTLEMENT)) {
                        return;
                    }
                    // Settlement opens only for a positive balance; zero or negative shows a
                    // message instead.
                    if (supplier.getAccountBalance() <= 0) {
                        showMessageDialog("\u8be5\u8d27\u4e3b\u65e0\u5e94\u7ed3\u8d27\u6b3e \u65e0\u9700\u7ed3\u7b97\uff01");
                    } else {
                        String[] tags = {"SUPPLIER"};
                        Object[] args = {supplier};
                        ActivityNavigator.startActivityForResultWithExtras(this, SupplierSettlementActivity.class, tags, args, false, 110);
                    }
                    break;
                }
                case R.id.rightPop_item_adjust: {
                    if (!PermissionGuard.hasPermission(PermissionType.SUPPLIER_SETTLEMENT)) {
                        return;
                    }
                    // Example: not cleared with balance 50 shows the first message and stops; not
                    // cleared with -10 reaches the second message; only a cleared supplier with a
                    // positive balance opens the screen.
                    if (!supplier.getDidBalanceClear()) {
                        if (supplier.getAccountBalance() > 0) {
                            showMessageDialog("\u56e0\u8f6f\u4ef6\u5347\u7ea7 \u9700\u8981\u7ed3\u6e05\u8d27\u4e3b\u7684\u3010\u8d27\u6b3e\u3011\u540e \u518d\u4f7f\u7528\u3010\u9009\u5355\u7ed3\u7b97\u3011\u529f\u80fd\uff01");
                            return;
                        }
                    }
                    if (supplier.getAccountBalance() <= 0) {
                        showMessageDialog("\u8be5\u8d27\u4e3b\u65e0\u5e94\u7ed3\u8d27\u6b3e \u65e0\u9700\u7ed3\u7b97\uff01");
                    } else {
                        String[] tags = {"SUPPLIER"};
                        Object[] args = {supplier};
                        ActivityNavigator.startActivityWithExtras(this, SupplierSqzdActivity.class, tags, args, false);
                    }
                    break;
                }
                case R.id.rightPop_item_sz: {
                    if (!PermissionGuard.hasPermission(PermissionType.SUPPLIER_SZ)) {
                        return;
                    }
                    // The sz screen gets the supplier ID and request code 110, so its result can
                    // reload the row.
                    String[] tags2 = {"ID"};
                    Object[] args2 = {supplier.getId()};
                    ActivityNavigator.startActivityForResultWithExtras(this, SzActivity.class, tags2, args2, false, 110);
                    break;
                }
                case R.id.rightPop_item_order: {
                    String[] tags3 = {"ID"};
                    String[] args3 = {supplier.getId()};
                    ActivityNavigator.startActivityWithExtras(this, SupplierSettlementDocNetActivity.class, tags3, args3, false);
                    break;
                }
            }
        });
        FragmentUtils.showDialog(this, dialogFragment);
    }

}
