/*
 * Handles the reply to a refresh request made through SaleSubmitPresenter. onStart always calls
 * showEmpty, because there is no silent flag here. A successful reply clears the view's sale list
 * without reading the response data. Errors go to showMessage.
 */
package com.albefen.lcyg.dxb.presenter.sale;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;

class SaleDzRefreshCallback extends HttpObserver {

    final SaleSubmitPresenter model;

    SaleDzRefreshCallback(SaleSubmitPresenter model, BaseActivity activity) {
        super(activity);
        this.model = model;
    }

    @Override
    protected void onStart(Disposable disposable) {
        model.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        model.getView().showLoading();
        // The response data is never read; success only clears the sale list.
        model.getView().clearSaleList();
    }

    @Override
    protected void onFailure(ErrorResponse errorResponse) {
        model.getView().showLoading();
        // This matches the failure handling in the share callbacks, but differs from
        // SaleDzCallback, which uses showError.
        model.getView().showMessage(errorResponse.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        model.getView().showLoading();
        // The whole response goes to onUpgradeInfoLoaded, not just its message as in the other callbacks.
        model.getView().onUpgradeInfoLoaded(response);
    }
}
