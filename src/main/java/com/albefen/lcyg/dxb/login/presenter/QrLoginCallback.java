/*
 * Handles the QR ticket login response for QrLoginPresenter. onStart calls the view's showEmpty,
 * and each later callback calls showLoading first. Arriving data leads to showPasswordError, a
 * failure shows the error message, and onResult hands the response to onUpgradeInfoLoaded.
 */
package com.albefen.lcyg.dxb.login.presenter;

import io.reactivex.disposables.Disposable;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;

class QrLoginCallback extends HttpObserver {

    final QrLoginPresenter presenter;

    QrLoginCallback(QrLoginPresenter presenter, BaseActivity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    protected void onStart(Disposable disposable) {
        presenter.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        presenter.getView().showLoading();
        presenter.getView().showPasswordError();
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().showLoading();
        presenter.getView().showError(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().showLoading();
        presenter.getView().onUpgradeInfoLoaded(response);
    }
}
