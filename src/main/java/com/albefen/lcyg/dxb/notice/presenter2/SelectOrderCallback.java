/*
 * Handles the response to WechatPresenter.bindVip: showEmpty runs when the request is subscribed,
 * every outcome calls showLoading first, and a success shows the order returned by the server.
 */
package com.albefen.lcyg.dxb.notice.presenter2;

import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.order.bean.WeChatUser;

class SelectOrderCallback extends HttpObserver {

    final WechatPresenter presenter;

    SelectOrderCallback(WechatPresenter presenter, BaseActivity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable disposable) {
        presenter.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        // The data payload is parsed into a single WeChatUser, so the view shows the server's copy
        // rather than the one it sent.
        WeChatUser order = JsonUtil.toBean(response.getData(), WeChatUser.class);
        presenter.getView().showLoading();
        presenter.getView().showOrder(order);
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
