/*
 * Handles the reply to SupplierWechatPresenter.saveSupplier. On success the view's onOrderSaved
 * receives the WeChatUser that was sent, not anything parsed from the response.
 */
package com.albefen.lcyg.dxb.notice.presenter2;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.order.bean.WeChatUser;

class SupplierSaveCallback extends HttpObserver {

    final SupplierWechatPresenter presenter;
    /**
     * The same object that was serialized to JSON for the patch request.
     */
    final WeChatUser supplier;

    SupplierSaveCallback(SupplierWechatPresenter presenter, BaseActivity activity,
                         WeChatUser supplier) {
        super(activity);
        this.presenter = presenter;
        this.supplier = supplier;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable d) {
        // Called at subscription; every outcome handler below then calls showLoading before its
        // own action.
        presenter.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse t) {
        presenter.getView().showLoading();
        presenter.getView().onOrderSaved(supplier);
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
