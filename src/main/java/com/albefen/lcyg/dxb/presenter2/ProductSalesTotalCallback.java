/*
 * Handles the single large request from ProductSaleSummaryPresenter.loadProductSaleTotal. The data
 * is parsed into SaleDetail and passed, with the response Statistics, to the SaleSummaryView's
 * showSummary. It has no silent flag or page number, so each hook has one path.
 */
package com.albefen.lcyg.dxb.presenter2;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.listener.SaleSummaryView;
import com.albefen.lcyg.dxb.sale.bean.SaleDetail;
import com.albefen.lcyg.dxb.util.JsonUtil;

import java.util.List;

class ProductSalesTotalCallback extends HttpObserver {
    final ProductSaleSummaryPresenter presenter;

    ProductSalesTotalCallback(ProductSaleSummaryPresenter presenter, BaseActivity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    protected void onStart(Disposable disposable) {
        // Calls showLoading at start rather than showEmpty, and calls it again on every exit path
        // below.
        presenter.getView().showLoading();
    }

    @Override
    protected void onDataReceived(ApiResponse body) {

        List<SaleDetail> sales = JsonUtil.toBeanList(body.getData(), SaleDetail.class);
        // Statistics is used as returned; the request always sends Lcyg-Query-Stat 1.
        Statistics statistics = body.getStatistics();
        presenter.getView().showLoading();
        ((SaleSummaryView) presenter.getView()).showSummary(sales, statistics);
    }

    @Override
    protected void onFailure(ErrorResponse errorData) {
        presenter.getView().showLoading();
        // Failures reach showError, and the onResult hook shows the body's message.
        presenter.getView().showError(errorData.getMsg());
    }

    @Override
    protected void onResult(ApiResponse body) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(body.getMessage());
    }
}
