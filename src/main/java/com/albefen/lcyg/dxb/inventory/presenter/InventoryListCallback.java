/*
 * Handles the reply to the stock-count list request from InventoryListPresenter. It parses the
 * JSON data into Inventory objects and passes them to the presenter's view. The two flags come
 * from loadInventoryPage: showPaged chooses between a plain list and a list with a Statistics
 * total, and when both flags are false the view's showEmpty is called as the request starts. Every
 * outcome, whether data, failure or any other result, first calls showLoading on the view and then
 * delivers its content.
 */
package com.albefen.lcyg.dxb.inventory.presenter;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.inventory.bean.Inventory;
import com.albefen.lcyg.dxb.employee.view.InventoryListView;

import java.util.List;

/**
 * 盘库单列表查询结果回调处理
 */
class InventoryListCallback extends HttpObserver {
    final InventoryListPresenter presenter;
    final boolean showAll;
    final boolean showPaged;

    /**
     * 构建网络请求回调对象
     *
     * @param activity 页面上下文
     */
    InventoryListCallback(InventoryListPresenter presenter, BaseActivity activity, boolean showAll, boolean showPaged) {
        super(activity);
        this.presenter = presenter;
        this.showAll = showAll;
        this.showPaged = showPaged;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable d) {
        // Runs only when neither flag is set.
        if (!showAll && !showPaged) presenter.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        // The data is parsed before the view is called, so a parse error happens before any view
        // update.
        List<Inventory> result = JsonUtil.toBeanList(response.getData(), Inventory.class);
        presenter.getView().showLoading();
        // The cast holds because the presenter's view type is InventoryListView. Paged results go
        // out without totals. Otherwise the reply's total becomes the Statistics record count; for
        // example, 37 matches on a page of 10 gives recordCount 37.
        if(showPaged) ((InventoryListView)presenter.getView()).showEmployees(result);
        else {
            Statistics statistics = new Statistics();
            statistics.setRecordCount(response.getTotal());
            ((InventoryListView)presenter.getView()).showEmployeePage(result, statistics);
        }
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        // A failure shows the error's message, and any other non-data result shows the response's
        // message.
        presenter.getView().showLoading();
        presenter.getView().showMessage(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(response.getMessage());
    }
}
