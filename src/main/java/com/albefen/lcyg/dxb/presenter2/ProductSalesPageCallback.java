/*
 * Handles one 10-row page from ProductSaleSummaryPresenter.loadProductSalePage. The data is parsed
 * as SaleDetail. Page 1 goes to showSalesWithStatistics together with the response statistics, and
 * later pages go to showSales. Failures reach showError, and the onResult hook hands the whole
 * ApiResponse to onUpgradeInfoLoaded.
 */
package com.albefen.lcyg.dxb.presenter2;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.listener.SaleSummaryView;
import com.albefen.lcyg.dxb.sale.bean.SaleDetail;
import com.albefen.lcyg.dxb.util.JsonUtil;

import java.util.List;

class ProductSalesPageCallback extends HttpObserver {
    final ProductSaleSummaryPresenter presenter;
    final boolean silent;
    final int pageIndex;

    ProductSalesPageCallback(ProductSaleSummaryPresenter presenter, BaseActivity activity, boolean silent, int pageIndex) {
        super(activity);
        this.presenter = presenter;
        this.silent = silent;
        this.pageIndex = pageIndex;
    }

    @Override
    protected void onStart(Disposable disposable) {
        // Only a non-silent first page calls showEmpty at start.
        if (!silent && pageIndex == 1) {
            presenter.getView().showEmpty();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse body) {
        List<SaleDetail> sales = JsonUtil.toBeanList(body.getData(), SaleDetail.class);
        presenter.getView().showLoading();
        // Example: pageIndex 2 calls showSales with the parsed list only, while pageIndex 1 also
        // passes body.getStatistics().
        if (pageIndex > 1) {
            ((SaleSummaryView) presenter.getView()).showSales(sales);
        } else {
            ((SaleSummaryView) presenter.getView()).showSalesWithStatistics(sales, body.getStatistics());
        }
    }

    @Override
    protected void onFailure(ErrorResponse errorData) {
        presenter.getView().showLoading();
        presenter.getView().showError(errorData.getMsg());
    }

    @Override
    protected void onResult(ApiResponse body) {
        presenter.getView().showLoading();
        // Unlike the other callbacks, this passes the full body rather than body.getMessage(), and
        // the view reads what it needs from it.
        presenter.getView().onUpgradeInfoLoaded(body);
    }
}
