/*
 * Delivers a page of supplier WeChat users to SupplierWechatPresenter's view. Page 1 also passes
 * the response's statistics, matching the presenter, which sets Lcyg-Query-Stat to 1 only for page
 * 1; later pages pass the list alone.
 */
package com.albefen.lcyg.dxb.notice.presenter2;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.order.bean.WeChatUser;
import com.albefen.lcyg.dxb.util.JsonUtil;

import java.util.List;

class SupplierStatCallback extends HttpObserver {

    final SupplierWechatPresenter presenter;
    final boolean refresh;
    final int pageIndex;

    SupplierStatCallback(SupplierWechatPresenter presenter, BaseActivity activity,
                         boolean refresh, int pageIndex) {
        super(activity);
        this.presenter = presenter;
        this.refresh = refresh;
        this.pageIndex = pageIndex;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable d) {
        // Only a first-page load that is not a refresh calls showEmpty.
        if (!refresh && pageIndex == 1) {
            presenter.getView().showEmpty();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        // Parsed with JsonUtil into WeChatUser beans.
        List<WeChatUser> users = JsonUtil.toBeanList(response.getData(), WeChatUser.class);
        presenter.getView().showLoading();
        if (pageIndex > 1) {
            presenter.getView().showOrders(users);
        } else {
            presenter.getView().showOrders(users, response.getStatistics());
        }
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
