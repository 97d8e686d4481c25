/*
 * Passes the outcome of the captcha request to CaptchaPresenter's view. A successful reply hands
 * the response data, cast to String, to onCaptchaSent. Failures and other result codes show a
 * message taken from ErrorResponse.getMsg or ApiResponse.getMessage respectively.
 */
package com.albefen.lcyg.dxb.presenter;

import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;

import io.reactivex.disposables.Disposable;

class CaptchaObserver extends HttpObserver {

    final CaptchaPresenter presenter;

    CaptchaObserver(CaptchaPresenter presenter, BaseActivity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    protected void onStart(Disposable disposable) {
        presenter.getView().showEmpty();
    }

    @Override
    protected void onFailure(ErrorResponse response) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(response.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(response.getMessage());
    }


    @Override
    protected void onDataReceived(ApiResponse response) {
        // Data that is not a String throws ClassCastException, which HttpObserver.onNext catches
        // and reports with a toast.
        presenter.getView().onCaptchaSent((String) response.getData());
        presenter.getView().showLoading();
    }
}
