/*
 * Handles the reply to SupplierWechatPresenter.bindWechat: the data payload is parsed as one
 * WeChatUser and given to the view's showOrder. Start, failure and result follow the same pattern
 * as the other callbacks here, with showLoading called before each outcome.
 */
package com.albefen.lcyg.dxb.notice.presenter2;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.order.bean.WeChatUser;
import com.albefen.lcyg.dxb.util.JsonUtil;

class SupplierWechatLoadCallback extends HttpObserver {

    final SupplierWechatPresenter presenter;

    SupplierWechatLoadCallback(SupplierWechatPresenter presenter, BaseActivity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable d) {
        presenter.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        // Unlike the update callback, which passes null to showOrder, this passes the user parsed
        // from the reply.
        WeChatUser rsw = JsonUtil.toBean(response.getData(), WeChatUser.class);
        presenter.getView().showLoading();
        presenter.getView().showOrder(rsw);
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
