/*
 * Handles the reply to SupplierBalancePresenter.loadBalance. It shows the owner view's loading
 * indicator at start, clears it in every handler, and passes the amount or the message text to the
 * view.
 */
package com.albefen.lcyg.dxb.ledger.presenter;

import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import io.reactivex.disposables.Disposable;

class BalanceLoadCallback extends HttpObserver {

    final SupplierBalancePresenter owner;

    BalanceLoadCallback(SupplierBalancePresenter owner, BaseActivity activity) {
        super(activity);
        this.owner = owner;
    }

    @Override
    protected void onStart(Disposable request) {
        owner.getView().showLoading();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        owner.getView().hideLoading();
        // The payload is cast straight to Double, so it must be a Double or null, or a
        // ClassCastException is thrown.
        owner.getView().setAmount((Double) response.getData());
    }

    @Override
    protected void onFailure(ErrorResponse response) {
        owner.getView().hideLoading();
        owner.getView().showMessage(response.getMsg());
        // The same error text goes to both showMessage and showError.
        owner.getView().showError(response.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        owner.getView().hideLoading();
        owner.getView().showMessage(response.getMessage());
        owner.getView().handleResponse(response);
    }
}
