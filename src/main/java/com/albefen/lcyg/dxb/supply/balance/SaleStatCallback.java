/*
 * Handles the date-range request from loadSaleStatistics. It parses every returned sale and gives
 * the items, together with the response statistics, to the view's showSummary without building
 * cashier rows. Both error paths show their message after showLoading.
 */
package com.albefen.lcyg.dxb.supply.balance;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.sale.bean.SaleProduct;

import java.util.List;

class SaleStatCallback extends HttpObserver {
    final ProductSalesPresenter presenter;

    SaleStatCallback(ProductSalesPresenter presenter, BaseActivity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable disposable) {
        // There is no quiet or paging option here, so showEmpty is always called at start.
        presenter.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse result) {
        // The raw SaleProduct list goes straight to the view; convertSales is not used on this
        // path.
        List<SaleProduct> items = JsonUtil.toBeanList(result.getData(), SaleProduct.class);
        Statistics statistics = result.getStatistics();
        presenter.getView().showLoading();
        presenter.getView().showSummary(items, statistics);
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse result) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(result.getMessage());
    }
}
