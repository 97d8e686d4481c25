/*
 * Handles the response to WechatPresenter.removeVip: showEmpty runs when the request is
 * subscribed, every outcome calls showLoading first, and a success asks the view to reload its
 * orders instead of editing the shown list.
 */
package com.albefen.lcyg.dxb.notice.presenter2;

import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;

class ReloadOrderCallback extends HttpObserver {

    final WechatPresenter presenter;

    ReloadOrderCallback(WechatPresenter presenter, BaseActivity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable disposable) {
        presenter.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        // Nothing in the response is read; the view fetches fresh data itself through
        // reloadOrders.
        presenter.getView().showLoading();
        presenter.getView().reloadOrders();
    }

    @Override
    protected void onFailure(ErrorResponse e) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(e.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(response.getMessage());
    }
}
