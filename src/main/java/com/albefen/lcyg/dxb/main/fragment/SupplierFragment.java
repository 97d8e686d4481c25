/*
 * Shows a searchable, sortable supplier list with a supplier-count and amount-due summary, loading
 * rows through SupplierListPresenter and taking results back through the SupplierListView
 * callbacks. Every reload goes through loadByPage, which sends a page-numbered query when a sort
 * order is set and otherwise a cursor query keyed on the px of the last loaded row. The suppliers
 * list and search_ids are kept index-aligned, so single-supplier reloads, deletions and sync
 * events can find a row by its id. Row taps and the action button first pass NoFastClickAspect's
 * fast-click check, and row actions open dialogs or child screens whose result code 110 triggers a
 * one-row reload.
 */
package com.albefen.lcyg.dxb.main.fragment;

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
import com.albefen.lcyg.dxb.enums.ReleaseStage;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.core.base.BaseFragment;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.core.ui.SortUpDownView;
import com.albefen.lcyg.dxb.core.utils.recyclerview.RecyclerViewHelper;
import com.albefen.lcyg.dxb.databinding.FragmentSupplierBinding;
import com.albefen.lcyg.dxb.hs.activity.HsActivity;
import com.albefen.lcyg.dxb.ledger.presenter.SupplierListPresenter;
import com.albefen.lcyg.dxb.view.listing.SupplierListView;
import com.albefen.lcyg.dxb.supplier.activity.doc.SupplierSettlementDocNetActivity;
import com.albefen.lcyg.dxb.supplier.activity.info.SupplierAddActivity;
import com.albefen.lcyg.dxb.supplier.activity.info.SupplierEditActivity;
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
import com.albefen.lcyg.dxb.util.RefreshUtils;
import com.albefen.lcyg.dxb.sz.activity.info.SzActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SupplierFragment extends BaseFragment<FragmentSupplierBinding> implements SupplierListView
        , SortUpDownView.OnSortChangeListener {

    // 切面织入的连接点静态信息
    private static JoinPoint.StaticPart adapterItemClickPart;
    private static JoinPoint.StaticPart viewClickedPart;

    private SupplierListPresenter presenter;
    private SupplierAdapter adapter;
    /**
     * Trimmed text of the search box, sent with both kinds of query and used to pick the empty
     * view.
     */
    private String searchKeyword;
    /**
     * The last Statistics shown; single-row updates change its count and amount due in place and
     * then show it again.
     */
    private Statistics summary;

    //排序相关变量
    private Integer lastPx = null;
    /**
     * Passed unchanged to both presenter loads and never reassigned in this class.
     */
    boolean firstSearch = true;
    //第一页查询刷新标识(搜索)
    private boolean searchRefresh = false;
    //加载更多标识
    private boolean loadMore = false;
    //搜索框延迟监听
    private boolean immediate = true;
    //排序标识
    private boolean sort = false;
    //排序方式
    private String column_sort = null;
    /**
     * Page number for sorted queries; every fresh load resets it to 1 and load-more increments it.
     */
    private int page = 1;

    /**
     * Holds the same number of entries as search_ids, in the same order, so an index found by id
     * in search_ids addresses the matching row here.
     */
    private List<Supplier> suppliers = new ArrayList<>();
    private List<String> search_ids = new ArrayList<>();

    static {
        // Must run before any click handler, because the handlers read the static parts it fills.
        initJoinPoints();
    }

    public static SupplierFragment newInstance() {
        return new SupplierFragment();
    }
    /**
     * Posted by the search text watcher, so a debounced keystroke always restarts from the first
     * page.
     */
    private Runnable refreshRunnable = () -> {
        page = 1;
        loadByPage();
    };

    /**
     * Describes adapterItemClick (one int parameter) and onViewClicked (no parameters) as method
     * executions, for the join points those methods create.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("SupplierFragment.java", SupplierFragment.class);
        adapterItemClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "adapterItemClick", "com.albefen.lcyg.dxb.main.fragment.SupplierFragment", "int",
                        "position", "", "void"), 217);
        viewClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.main.fragment.SupplierFragment", "", "", "",
                        "void"), 237);
    }

    /**
     * 根据page刷新
     **/
    private void loadByPage() {
        // A first-page load or pull-to-refresh jumps to the top, while load-more pages keep the
        // current scroll position.
        if (page == 1 || searchRefresh) {
            binding.recyclerView.scrollToPosition(0);
        }
        // A chosen sort order needs page numbers, and the unsorted list pages by the lastPx cursor
        // instead.
        if (sort) {
            presenter.loadSuppliersSorted(page, firstSearch, searchKeyword, column_sort, searchRefresh, loadMore);
        } else presenter.loadSuppliers(lastPx, firstSearch, searchKeyword, searchRefresh, loadMore);
        // Cleared after the request is sent so that only this one request is flagged as a refresh.
        searchRefresh = false;
    }

    /**
     * For example, if the last loaded row has px 37, the next unsorted query passes 37 as its
     * cursor; an empty list sends null.
     */
    private void updateLastPx() {
        if (suppliers.isEmpty()) {
            lastPx = null;
        } else {
            lastPx = suppliers.get(suppliers.size() - 1).getPx();
        }
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {

        // The adapter gets the fragment's suppliers list, which showSuppliers and
        // showSuppliersWithCallback change before calling notifyDataSetChanged.
        adapter = new SupplierAdapter(activity, suppliers);
        adapter.bindToRecyclerView(binding.recyclerView);
        // Load-more moves to the next page and sets loadMore; showSuppliers and
        // showSuppliersWithCallback clear it again.
        adapter.setOnLoadMoreListener(() -> {
            page++;
            loadMore = true;
            loadByPage();
        }, binding.recyclerView);

        adapter.setOnItemClickListener((parent, view, position) -> adapterItemClick(position));

        // Only the row's more button reacts; a disabled supplier shows a tip instead of the
        // operation dialog.
        adapter.setOnItemChildClickListener(((adapter1, view, position) -> {
            if (view.getId() == R.id.listAdapter_more) {
                Supplier supplier = suppliers.get(position);
                if (!supplier.getEnableFlag()) {
                    activity.showTip("货主已禁用！");
                    return;
                }
                KeyboardUtils.hideKeyboard(view);
                showOprDialog(supplier);
            }
        }));

        // Returns true even without edit permission, so the long press is consumed either way;
        // with permission it asks for confirmation before the presenter deletes.
        adapter.setOnItemLongClickListener((parent, view, position) -> {
            if (!PermissionGuard.hasPermission(PermissionType.SUPPLIER_EDIT)) {
                return true;
            }
            Supplier supplier = suppliers.get(position);
            MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
            builder.title("系统提示");
            builder.content("确认删除[" + supplier.getSupplierName() + "(" + supplier
                    .getSupplierCode() + ")]的货主？");
            builder.positiveText("确定");
            builder.onPositive((dialog, which) -> presenter.deleteSupplier(supplier));
            builder.negativeText("取消");
            builder.show();
            return true;
        });


    }

    /**
     * Wraps the tap in a join point carrying the boxed position and hands it to the fast-click
     * check.
     */
    private void adapterItemClick(int position) {
        JoinPoint joinPoint = Factory.makeJP(adapterItemClickPart, this, this, org.aspectj.runtime.internal.Conversions.intObject(position));
        adapterItemClickAdvice(this, position, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Passes the first View among the join point's arguments, or null if there is none, to
     * isFastClick, and opens the row only when that check says the tap is not too fast.
     */
    private static void adapterItemClickAdvice(SupplierFragment supplierFragment, int position, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View view = null;
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, view)) {
            adapterItemClickBody(supplierFragment, position, proceedingJoinPoint);
        }
    }

    /**
     * Needs edit permission; opens the edit screen with the row's id under request code 110.
     */
    private static void adapterItemClickBody(SupplierFragment supplierFragment, int position, JoinPoint joinPoint) {
        if (!PermissionGuard.hasPermission(PermissionType.SUPPLIER_EDIT)) {
            return;
        }
        ActivityNavigator.startFragmentActivityForResult(supplierFragment, SupplierEditActivity.class,
                new String[]{"ID"}, new Object[]{supplierFragment.suppliers.get(position).getId()}, false, 110);
    }

    /**
     * 打开更多功能弹出框
     */
    private void showMoreDialog(Supplier supplier) {

        SupplierMoreFunctionDialogFragment fragment = SupplierMoreFunctionDialogFragment.newInstance(supplier);
        // Only the refund button is handled, and it needs settlement permission.
        fragment.setListener((viewId, extra) -> {
            switch (viewId.getId()) {
                case R.id.dialog_function_refund:
                    if (!PermissionGuard.hasPermission(PermissionType.SUPPLIER_SETTLEMENT)) {
                        return;
                    }
                    // Refund opens only for a negative balance; for example, a balance of -50
                    // opens it and a balance of 0 does not.
                    if (supplier.getAccountBalance() >= 0) {
                        return;
                    }
                    FragmentUtils.showDialog(activity, SupplierRefundDialogFragment.newInstance(supplier.getId()));
                    break;
            }
        });
        FragmentUtils.showDialog(activity, fragment);


    }

    /**
     * 打开货主操作弹出框
     */
    private void showOprDialog(final Supplier supplier) {
        SupplierOprDialogFragment fragment = SupplierOprDialogFragment.newInstance(supplier);
        // Each button in the operation dialog leads to a child screen or to the more dialog, and
        // some need a permission or a balance check first.
        fragment.setListener((viewId, extra) -> {
            switch (viewId.getId()) {
                // 更多
                case R.id.listAdapter_more:
                    showMoreDialog(supplier);
                    break;
                //货款
                case R.id.rightPop_item_order:
                    ActivityNavigator.startFragmentActivityWithExtras(this, SupplierSettlementDocNetActivity.class,
                            new String[]{"ID"}, new String[]{supplier.getId()}, false);
                    break;
                case R.id.rightPop_item_adjust:
                    if (!PermissionGuard.hasPermission(PermissionType.SUPPLIER_SETTLEMENT)) {
                        return;
                    }
                    // Checked in this order, the adjust action goes on only when the balance is
                    // cleared and positive; an uncleared balance of 200 gets the upgrade toast,
                    // and a cleared balance of 0 gets the nothing-due toast.
                    if ((!supplier.getDidBalanceClear()) && (supplier.getAccountBalance() > 0)) {
                        showToast("因软件升级 需要结清货主的【货款】后 再使用【选单结算】功能！");
                        return;
                    }
                    if (supplier.getAccountBalance() <= 0) {
                        showToast("该货主无应结货款 无需结算！");
                        return;
                    }
                    ActivityNavigator.startFragmentActivityWithExtras(this, SupplierSqzdActivity.class,
                            new String[]{"SUPPLIER"}, new Object[]{supplier}, false);
                    break;
                // 货主结款
                case R.id.rightPop_item_settle:
                    if (!PermissionGuard.hasPermission(PermissionType.SUPPLIER_SETTLEMENT)) {
                        return;
                    }
                    // Settlement needs a positive balance and opens for result 110 so that the row
                    // reloads afterwards.
                    if (supplier.getAccountBalance() <= 0) {
                        showToast("该货主无应结货款 无需结算！");
                        return;
                    }
                    ActivityNavigator.startFragmentActivityForResult(this, SupplierSettlementActivity.class,
                            new String[]{"SUPPLIER"}, new Object[]{supplier}, false, 110);
                    break;
                // 进销细帐
                case R.id.rightPop_item_detail:
                    if (!PermissionGuard.hasPermission(PermissionType.DX_XJ)) {
                        return;
                    }
                    ActivityNavigator.startFragmentActivityForResult(this, HsActivity.class,
                            new String[]{"SUPPLIER"}, new Object[]{supplier}, false, 110);
                    break;
                case R.id.rightPop_item_adjust_zhuanban:
                    // The balance-cleared flag picks which of two screens receives the supplier.
                    if (supplier.getDidBalanceClear()) {
                        ActivityNavigator.startFragmentActivityWithExtras(this, SupplierSqzdActivity.class,
                                new String[]{"SUPPLIER"}, new Object[]{supplier}, false);
                    } else
                        ActivityNavigator.startFragmentActivityWithExtras(this, SupplierDzActivity.class,
                                new String[]{"SUPPLIER"}, new Object[]{supplier}, false);
                    break;
                case R.id.rightPop_item_fanD:
                    ActivityNavigator.startFragmentActivityWithExtras(this, SupplierZdlsActivity.class,
                            new String[]{"SUPPLIER"}, new Object[]{supplier}, false);
                    break;
                // 货主收账
                case R.id.rightPop_item_sz:
                    // Needs the supplier collection permission; the screen gets only the id and
                    // returns under request code 110.
                    if (!PermissionGuard.hasPermission(PermissionType.SUPPLIER_SZ)) {
                        return;
                    }
                    ActivityNavigator.startFragmentActivityForResult(this, SzActivity.class,
                            new String[]{"ID"}, new Object[]{supplier.getId()}, false, 110);
                    break;
            }
        });
        FragmentUtils.showDialog(activity, fragment);
    }

    /**
     * Swaps one reloaded supplier into its row and adjusts the amount due by absolute balances;
     * for example, a due of 500 with an old balance of -120 and a new balance of 80 becomes 500 -
     * 120 + 80 = 460.
     */
    @Override
    public void onSupplierLoaded(Supplier supplier) {
        //更新货主信息
        if (search_ids != null) {
            // 定位到需要更新货主ID的位置
            if (adapter != null) {
                int position = search_ids.indexOf(supplier.getId());
                // A supplier that is not among the loaded rows is ignored, but the summary text
                // below is still shown again.
                if (position == -1) {
                    return;
                }
                Supplier old = suppliers.get(position);
                summary.setDebtMoney(BigDecimalUtils.subtract(summary.getDebtMoney(), Math.abs(old.getAccountBalance())));
                //替换当前位置的数据
                adapter.setData(position, supplier);
                summary.setDebtMoney(BigDecimalUtils.add(summary.getDebtMoney(), Math.abs(supplier.getAccountBalance())));
            }
        }
        showSummary(summary);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registration here is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        presenter = new SupplierListPresenter(this, activity);
    }

    @Override
    protected void initArguments(Bundle arguments, Bundle savedInstanceState) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_supplier;
    }

    @Override
    public void initViews() {
        // ReleaseStage.RELEASE.name() matches "release" ignoring case, so this always passes
        // false.
        binding.toolbar.setDebugVisibility(!"release".equalsIgnoreCase(ReleaseStage.RELEASE.name()));
        // The back button does not navigate; it posts EVENT_OPEN_MENU on the event bus.
        binding.toolbar.setBackClick(false, v -> EventBus.getDefault().post(EventType.EVENT_OPEN_MENU));
        binding.toolbar.setTitleImageClick(v -> {
            if (!PermissionGuard.hasPermission(PermissionType.SUPPLIER_EDIT)) {
                return;
            }
            ActivityNavigator.startFragmentActivity(this, SupplierAddActivity.class, false);
        });
        binding.toolbar.setTitleSpinnerSelectedListener(new SupplierItemSelectedListener(this));
        RefreshUtils.initRefreshLayout(binding.refreshLayout);
        // Load-more is turned off and the spinner stopped at once; searchRefresh then makes
        // loadByPage scroll to the top and flags the request as a refresh.
        binding.refreshLayout.setOnRefreshListener(() -> {
            if (adapter != null)
                adapter.setEnableLoadMore(false);
            RefreshUtils.stopRefreshDefault(binding.refreshLayout);
            page = 1;
            searchRefresh = true;
            loadByPage();
        });
        RecyclerViewHelper.disableChangeAnimations(binding.recyclerView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setOnFlingListener(new SupplierFlingListener(this));
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is consumed; it reloads page 1 with the trimmed
            // text.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                searchKeyword = binding.searchEdit.getText().toString().trim();
                loadByPage();
                return true;
            }
            return false;
        });
        binding.sortView.setCallback(this);
        initAdapter();
    }

    // 子页面以110返回时重新加载对应货主
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any child screen that returns result code 110 with
        // an ID extra causes that supplier to be reloaded.
        if (resultCode == 110) {
            presenter.loadSupplier(data.getStringExtra("ID"));
        }
    }

    @OnTextChanged(value = R.id.search_edit, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onSearchEtTextChanged(Editable editable) {
        // Each keystroke cancels the pending reload and posts a new one; with focus the delay is
        // 500 ms, so typing "ab" quickly runs only one load, for "ab".
        if (refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
        }
        searchKeyword = editable.toString().trim();
        handler.postDelayed(refreshRunnable, immediate ? 0 : 500);
    }

    @OnFocusChange(R.id.search_edit)
    public void onSearchEtFocusChanged(boolean flag) {
        // Losing focus makes later text changes, such as a programmatic clear, reload with no
        // delay.
        immediate = !flag;
    }

    @Override
    public void showSuppliers(List<Supplier> suppliers) {
        // Appends one page: ids and rows are added in the same order so both lists stay aligned,
        // then the cursor moves to the new last row.
        loadMore = false;
        for (Supplier supplier : suppliers) {
            search_ids.add(supplier.getId());
        }
        this.suppliers.addAll(suppliers);
        adapter.notifyDataSetChanged();
        RecyclerViewHelper.finishLoadMore(adapter, suppliers.size());
        updateLastPx();
    }

    @Override
    public void showSuppliersWithCallback(List<Supplier> suppliers, Statistics sumSuppliers) {
        loadMore = false;
        search_ids.clear();
        for (Supplier sp : suppliers) search_ids.add(sp.getId());
        showSummary(sumSuppliers);
        this.suppliers.clear();
        this.suppliers.addAll(suppliers);
        // An empty keyword shows the plain no-suppliers view, and any keyword shows the
        // no-search-results view.
        if (TextUtils.isEmpty(searchKeyword)) {
            adapter.setEmptyView(new EmptyView(activity, EmptyView.EmptyTip.SUPPLIER).createView());
        } else {
            adapter.setEmptyView(new EmptyView(activity, EmptyView.EmptyTip.SUPPLIER_SEARCH).createView());
        }
        adapter.notifyDataSetChanged();
        RecyclerViewHelper.finishLoadMore(adapter, suppliers.size());
        binding.refreshLayout.setRefreshing(false);

        updateLastPx();
    }

    @Override
    public void showEmpty() {
        // Hides the dialog only when immediate is true, which matches when showLoading shows it.
        if (immediate) hideLoadingDialog();
    }

    private void showSummary(Statistics total) {
        // Null clears the summary, so the labels show zero suppliers and 0 due.
        this.summary = total;
        if (total != null) {
            binding.secondText.setText("货主: " + total.getRecordCount());
            binding.firstText.setText("应结货款: " + BigDecimalUtils.formatTwoDecimals(total.getDebtMoney()));
        } else {
            binding.secondText.setText("货主: 0");
            binding.firstText.setText("应结货款: " + BigDecimalUtils.formatTwoDecimals(0d));
        }
    }

    /**
     * Runs after a deletion: the count drops by one and the amount due by the row's absolute
     * balance before the row and its id are removed at the same index.
     */
    @Override
    public void showSupplier(Supplier supplier) {
        summary.setRecordCount(summary.getRecordCount() - 1);
        summary.setDebtMoney(BigDecimalUtils.subtract(summary.getDebtMoney(), Math.abs(supplier.getAccountBalance())));
        showSummary(summary);
        int position = search_ids.indexOf(supplier.getId());
        if (position >= 0) {
            adapter.remove(position);
            search_ids.remove(position);
        }
    }

    // The list presenter calls showLoading when a request starts and hideLoading when it ends.
    @Override
    public void showLoading() {
        // While the search box has focus, no dialog appears, so typing is not interrupted.
        if (immediate)
            showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        // Toasts are likewise suppressed while the user is typing in the search box.
        if (immediate)
            showToast(message);
    }

    /**
     * 事件消息回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventType message) {
        if (message == EventType.EVENT_SUPPLIER_ADD_OR_EDIT) {
            // Clearing the box fires the text watcher, which reloads the first page with an empty
            // keyword.
            binding.searchEdit.setText("");
        }
    }

    /**
     * 收到同步数据信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload message) {
        // Merges synced suppliers into loaded rows by id, skipping ids that are not loaded, and
        // recomputes the amount due for each merged row.
        if (message.type == EventType.EVENT_SYNC_SUPPLIER) {
            List<Supplier> data = (List<Supplier>) message.data;
            if (data == null || data.isEmpty()) return;
            for (Supplier supplier : data) {
                int position = search_ids.indexOf(supplier.getId());
                if (position == -1) {
                    continue;
                }
                Supplier old = suppliers.get(position);
                summary.setDebtMoney(BigDecimalUtils.subtract(summary.getDebtMoney(), Math.abs(old.getAccountBalance())));
                // The row shows the result of ObjectCopier.copyFields(old, supplier), and the due
                // amount is added back from old's balance after that call.
                this.adapter.setData(position, ObjectCopier.copyFields(old, supplier));
                summary.setDebtMoney(BigDecimalUtils.add(summary.getDebtMoney(), Math.abs(old.getAccountBalance())));
            }
            showSummary(summary);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so that event-bus callbacks stop reaching the destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.actionButton)
    public void onViewClicked() {
        // Creates a join point with no arguments, so the fast-click check receives a null view.
        JoinPoint joinPoint = Factory.makeJP(viewClickedPart, this, this);
        onViewClickedAdvice(this, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    @Override
    public void onSortChanged(View view, SortUpDownView.SortOrder order) {
        if (order == SortUpDownView.SortOrder.NONE) {
            sort = false;
        } else {
            sort = true;
            column_sort = order.name().toLowerCase();
        }
        page = 1;
        loadByPage();
    }

    private static void onViewClickedAdvice(SupplierFragment supplierFragment, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View view = null;
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, view)) {
            onViewClickedBody(supplierFragment, proceedingJoinPoint);
        }
    }

    /**
     * Reloads the first page while keeping the current keyword and sort order.
     */
    private static void onViewClickedBody(SupplierFragment supplierFragment, JoinPoint joinPoint) {
        supplierFragment.page = 1;
        supplierFragment.loadByPage();
    }


}
