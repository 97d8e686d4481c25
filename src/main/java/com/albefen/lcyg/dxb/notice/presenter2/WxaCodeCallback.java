/*
 * Handles the reply to WxaCodePresenter.loadWxaCode and passes the returned code to the view's
 * showWxaCode as text.
 */
package com.albefen.lcyg.dxb.notice.presenter2;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;

class WxaCodeCallback extends HttpObserver {

    final WxaCodePresenter presenter;

    WxaCodeCallback(WxaCodePresenter presenter, BaseActivity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable d) {
        // showEmpty on start and showLoading before each outcome, as in the other callbacks.
        presenter.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse t) {
        // String.valueOf turns any payload object into text; a null payload becomes the text
        // "null".
        String wxaCode=String.valueOf(t.getData());
        presenter.getView().showLoading();
        presenter.getView().showWxaCode(wxaCode);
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
}
