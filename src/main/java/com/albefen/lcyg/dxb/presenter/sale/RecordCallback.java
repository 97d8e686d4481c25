/*
 * Renders the paged HYQK results requested by AccountPresenter onto a SaleOrderListView, either as
 * a plain list or as a list with statistics. The two constructor flags come from the presenter's
 * quiet and hasStat arguments. They decide whether onStart calls showEmpty and which view method
 * receives the results. Every completion path calls showLoading first.
 */
package com.albefen.lcyg.dxb.presenter.sale;

import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.mvp.view.SaleOrderListView;
import com.albefen.lcyg.dxb.sale.bean.Sale;

import java.util.List;

import io.reactivex.disposables.Disposable;

class RecordCallback extends HttpObserver {
    final AccountPresenter presenter;

    final boolean loadMore;
    final boolean hideStatistics;

    RecordCallback(AccountPresenter presenter, BaseActivity activity, boolean loadMore, boolean hideStatistics) {
        super(activity);
        this.presenter = presenter;
        this.loadMore = loadMore;
        this.hideStatistics = hideStatistics;
    }

    @Override
    protected void onStart(Disposable disposable) {
        // showEmpty runs only when both flags are false, e.g. loadMore=false and
        // hideStatistics=false; any other combination skips it.
        if (!loadMore && !hideStatistics) {
            presenter.getView().showEmpty();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        List<Sale> results = JsonUtil.toBeanList(response.getData(), Sale.class);

        Statistics statistics = response.getStatistics();
        presenter.getView().showLoading();
        // With hideStatistics, the statistics read above are dropped and only the list reaches
        // showEmployees.
        if (hideStatistics) {
            ((SaleOrderListView) presenter.getView()).showEmployees(results);
        } else {
            ((SaleOrderListView) presenter.getView()).showEmployeePage(results, statistics);
        }
    }

    @Override
    protected void onFailure(ErrorResponse errorResponse) {
        presenter.getView().showLoading();
        presenter.getView().showError(errorResponse.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(response.getMessage());
    }
}
