/*
 * Base for a paged, pull-to-refresh list screen: init binds rv_list and srl_refresh, then calls
 * initViews, and a subclass hands its adapter to bindAdapter, which wires load-more, retry and
 * item taps. Pull-to-refresh, load-more and retry taps all end in the subclass's requestData,
 * which reads pageIndex. Results come back through the show methods: showEmployeePage and
 * showRecordsStatWithStatistics replace the rows, showEmployees and showRecordsStat append a page,
 * and showError rolls back or reports.
 */
package com.albefen.lcyg.dxb.core.base;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.utils.recyclerview.RecyclerViewHelper;
import com.albefen.lcyg.dxb.util.RefreshUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class SimpleListDataBaseActivity<T, AD extends ByBaseQuickAdapter, VD extends ViewDataBinding>
        extends BaseActivity<VD> implements ListResultView {
    protected AD adapter;
    protected SwipeRefreshLayout refreshLayout;

    protected RecyclerView recyclerView;

    protected List<T> items = new ArrayList<>();

    protected List<CashierItem> summaries = new ArrayList<>();

    protected Statistics statistics;

    protected String tag;
    protected boolean enabled = true;
    protected boolean refreshing;
    protected boolean loadingMore;

    /**
     * The page the next requestData call fetches: set to 1 by pull-to-refresh and reloadData,
     * raised by load-more, and lowered by showError when that load-more fails, so a failed page 3
     * leaves 2 and the next attempt asks for 3 again.
     */
    protected int pageIndex = 1;

    /**
     * refreshing is cleared as soon as requestData returns, so it is true only while the request
     * is being issued, not until its result arrives.
     */
    protected void refreshData() {
        requestData();
        refreshing = false;
    }

    /**
     * Loads the list again from page 1, as after a change of filter.
     */
    protected void reloadData() {
        pageIndex = 1;
        requestData();
    }

    protected void bindRefreshLayout(@NonNull SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        RefreshUtils.styleRefreshLayout(refreshLayout);
        // Turns off the adapter's load-more and resets to page 1 before calling refreshData, so
        // the reload starts from the first page whatever page the list had reached.
        refreshLayout.setOnRefreshListener(() -> {
            if (adapter != null) {
                adapter.setEnableLoadMore(false);
            }
            RefreshUtils.stopRefresh(refreshLayout);
            refreshing = true;
            pageIndex = 1;
            refreshData();
        });
    }

    public void showPlans(List<CashierItem> items) {
        initLoadingDialog();
        adapter.notifyDataSetChanged();
    }

    protected abstract void initLoadingDialog();

    /**
     * 初始化
     */
    @Override
    protected void init() {
        // bindRecyclerView has to run before initViews, because bindAdapter attaches the adapter
        // to recyclerView and registers load-more on it, and that field is null until then.
        bindRecyclerView(findViewById(R.id.rv_list));
        final SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.srl_refresh);
        bindRefreshLayout(swipeRefreshLayout);
        initViews();
    }

    protected abstract void initViews();

    protected void bindAdapter(AD adapter) {
        this.adapter = adapter;
        this.adapter.bindToRecyclerView(recyclerView);
        this.adapter.showDataEmpty();
        onAdapterBound();
        // Each load-more marks itself through loadingMore and asks for the next page; showError
        // undoes the increment if it fails.
        this.adapter.setOnLoadMoreListener(() -> {
            loadingMore = true;
            pageIndex++;
            refreshData();
        }, recyclerView);
        this.adapter.setOnEmptyOrErrorClickListener(v -> refreshData());
        this.adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            onItemClick(position);
        });
    }

    protected void onAdapterBound() {
    }

    protected abstract void requestData();


    protected abstract void onItemClick(int position);

    @Override
    public void onUpgradeInfoLoaded(ApiResponse response) {

    }

    @Override
    public void showError(String errMsg) {
        // A failed next page rolls pageIndex back and shows the adapter's load-more failure; a
        // failure with nothing listed shows the error view; otherwise the rows already shown stay
        // and a message appears.
        if (loadingMore) {
            pageIndex--;
            adapter.loadMoreFail();
        } else if (items.isEmpty()) {
            adapter.showErrorEmpty();
        } else {
            adapter.showDataEmpty();
            showMessage("加载失败，请检查网络");
        }
        refreshLayout.setRefreshing(false);
        loadingMore = false;
    }

    protected void bindRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    public void showEmployeePage(List<T> employees, Statistics statistics) {
        loadingMore = false;
        // A missing statistics block becomes an empty Statistics so prepareData and later readers
        // never get null; prepareData runs before items is replaced, so it still sees the previous
        // rows.
        if (statistics == null) {
            statistics = new Statistics();
        }
        this.statistics = statistics;
        prepareData();
        items.clear();
        items.addAll(employees);
        adapter.showDataEmpty();
        adapter.notifyDataSetChanged();
        RecyclerViewHelper.finishLoadMore(adapter, employees.size());
        refreshLayout.setRefreshing(false);
        initLoadingDialog();
    }

    protected abstract void prepareData();

    @Override
    public void showEmpty() {
        if (enabled) {
            showLoadingDialog();
        }
    }

    /**
     * Appends without clearing items or touching statistics or the refresh spinner; finishLoadMore
     * receives only this page's size.
     */
    public void showEmployees(List<T> employees) {
        loadingMore = false;
        items.addAll(employees);
        adapter.notifyDataSetChanged();
        RecyclerViewHelper.finishLoadMore(adapter, employees.size());
        initLoadingDialog();
    }

    public void showRecordsStatWithStatistics(List<CashierItem> summaries, List<T> records, Statistics statistics) {
        loadingMore = false;
        if (statistics == null) {
            statistics = new Statistics();
        }
        this.statistics = statistics;
        prepareData();
        items.clear();
        items.addAll(records);
        this.summaries.clear();
        this.summaries.addAll(summaries);
        adapter.showDataEmpty();
        adapter.notifyDataSetChanged();
        RecyclerViewHelper.finishLoadMore(adapter, records.size());
        refreshLayout.setRefreshing(false);
        initLoadingDialog();
    }

    /**
     * Appends records and plans together, then calls onAppendHook before the adapter is notified
     * so a subclass can adjust the combined lists first.
     */
    public void showRecordsStat(List<CashierItem> plans, List<T> records) {
        loadingMore = false;
        items.addAll(records);
        this.summaries.addAll(plans);
        onAppendHook();
        adapter.notifyDataSetChanged();
        RecyclerViewHelper.finishLoadMore(adapter, records.size());
        initLoadingDialog();
    }

    protected void onAppendHook() {

    }

    @Override
    public void showLoading() {
        if (enabled) {
            dismissLoading();
        }
    }

    @Override
    public void showMessage(String message) {
        if (enabled) {
            showTip(message);
        }
    }
}
