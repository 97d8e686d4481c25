/*
 * Handles one page of per-product sales from SupplierSummaryPresenter.loadProductSales. On page 1
 * the parsed SaleSummary rows go to showBatchWithStatistics together with the response statistics.
 * On later pages they go to showBatch alone, matching the request, which asks for statistics only
 * on page 1. Failures and the onResult hook both end in showMessage.
 */
package com.albefen.lcyg.dxb.presenter2;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.listener.SaleBatchView;
import com.albefen.lcyg.dxb.sale.bean.SaleSummary;
import com.albefen.lcyg.dxb.util.JsonUtil;

import java.util.List;

class SupplierProductSalesCallback extends HttpObserver {
    final SupplierSummaryPresenter presenter;
    final boolean silent;
    final int pageIndex;

    SupplierProductSalesCallback(SupplierSummaryPresenter presenter, BaseActivity activity, boolean silent, int pageIndex) {
        super(activity);
        this.presenter = presenter;
        this.silent = silent;
        this.pageIndex = pageIndex;
    }

    @Override
    protected void onStart(Disposable disposable) {
        // showEmpty runs only for a non-silent page 1.
        if (!silent && pageIndex == 1) {
            presenter.getView().showEmpty();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse body) {
        List<SaleSummary> sales = JsonUtil.toBeanList(body.getData(), SaleSummary.class);
        presenter.getView().showLoading();
        // Only values above 1 go to showBatch, so a pageIndex of 0 or below also takes the
        // statistics branch.
        if (pageIndex > 1) {
            ((SaleBatchView) presenter.getView()).showBatch(sales);
        } else {
            ((SaleBatchView) presenter.getView()).showBatchWithStatistics(sales, body.getStatistics());
        }
    }

    @Override
    protected void onFailure(ErrorResponse errorData) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(errorData.getMsg());
    }

    @Override
    protected void onResult(ApiResponse body) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(body.getMessage());
    }
}
