/*
 * Handles the response to WechatPresenter.unbindVip. The view's showEmpty hook runs when the
 * request is subscribed, every outcome calls showLoading first, and a success passes null to
 * showOrder, so the view must accept null there.
 */
package com.albefen.lcyg.dxb.notice.presenter2;

import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;

class ClearOrderCallback extends HttpObserver {

    final WechatPresenter presenter;

    ClearOrderCallback(WechatPresenter presenter, BaseActivity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable disposable) {
        presenter.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        presenter.getView().showLoading();
        presenter.getView().showOrder(null);
    }

    @Override
    protected void onFailure(ErrorResponse e) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(e.getMsg());
    }

    /**
     * Shows the server's own message from the response, as opposed to the ErrorResponse message
     * used in onFailure.
     */
    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(response.getMessage());
    }
}
