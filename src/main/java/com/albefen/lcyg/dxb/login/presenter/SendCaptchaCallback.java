/*
 * Handles the reset-captcha request for ResetPasswordPresenter and shares that presenter's view
 * with ResetPasswordCallback. onStart calls showEmpty, and arriving data calls showLoading and
 * then hideProgress, the counterpart of the showProgress call that ResetPasswordCallback makes. A
 * failure shows the error message and onResult shows the response's message, each after
 * showLoading.
 */
package com.albefen.lcyg.dxb.login.presenter;

import io.reactivex.disposables.Disposable;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;

class SendCaptchaCallback extends HttpObserver {
    final ResetPasswordPresenter presenter;

    SendCaptchaCallback(ResetPasswordPresenter presenter, BaseActivity activity) {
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
        presenter.getView().hideProgress();
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(response.getMessage());
    }
}
