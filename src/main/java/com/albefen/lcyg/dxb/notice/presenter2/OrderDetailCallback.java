/*
 * Handles the response to WechatPresenter.saveOrder: showEmpty runs when the request is
 * subscribed, every outcome calls showLoading first, and a success reports the saved order to the
 * view.
 */
package com.albefen.lcyg.dxb.notice.presenter2;

import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.order.bean.WeChatUser;

class OrderDetailCallback extends HttpObserver {

    final WechatPresenter presenter;
    final WeChatUser order;

    OrderDetailCallback(WechatPresenter presenter, BaseActivity activity, WeChatUser order) {
        super(activity);
        this.presenter = presenter;
        this.order = order;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable disposable) {
        presenter.getView().showEmpty();
    }

    /**
     * The order given to onOrderSaved is the object captured when the request was made; the
     * response body is not read.
     */
    @Override
    protected void onDataReceived(ApiResponse response) {
        presenter.getView().showLoading();
        presenter.getView().onOrderSaved(order);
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
