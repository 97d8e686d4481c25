/*
 * Handles the response to SaleSubmitPresenter.submitSale. Loading is shown on start and hidden on
 * every ending path. On success the view gets back the same Sale that was sent, because the
 * response data is never read.
 */
package com.albefen.lcyg.dxb.presenter2;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;

class SaleSubmitCallback extends HttpObserver {
    final SaleSubmitPresenter presenter;
    /**
     * The sent sale, kept so it can be passed to showCancelled without decoding the response.
     */
    final Sale sale;

    SaleSubmitCallback(SaleSubmitPresenter presenter, BaseActivity base, Sale sale) {
        super(base);
        this.presenter = presenter;
        this.sale = sale;
    }

    @Override
    protected void onStart(Disposable disposable) {
        presenter.getView().showLoading();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        presenter.getView().hideLoading();
        presenter.getView().showCancelled(sale);
    }

    @Override
    protected void onFailure(ErrorResponse response) {
        presenter.getView().hideLoading();
        presenter.getView().showMessage(response.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().hideLoading();
        presenter.getView().showMessage(response.getMessage());
    }
}
