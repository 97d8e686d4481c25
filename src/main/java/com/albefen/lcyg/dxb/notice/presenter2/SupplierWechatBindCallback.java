/*
 * Handles the reply to a supplier-to-WeChat link update; like the other callbacks here it calls
 * showEmpty on start and showLoading before each outcome, and passes failure and result messages
 * to showMessage.
 */
package com.albefen.lcyg.dxb.notice.presenter2;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;

/**
 * Used by updateSupplierWechat. On success the view gets showOrder(null) and no data from the
 * response.
 */
class SupplierWechatBindCallback extends HttpObserver {

    final SupplierWechatPresenter presenter;

    SupplierWechatBindCallback(SupplierWechatPresenter presenter, BaseActivity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable d) {
        presenter.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        presenter.getView().showLoading();
        presenter.getView().showOrder(null);
    }

    @Override
    protected void onFailure(ErrorResponse response) {
        // onFailure reads getMsg from ErrorResponse, while onResult below reads getMessage from
        // ApiResponse.
        presenter.getView().showLoading();
        presenter.getView().showMessage(response.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(response.getMessage());
    }
}
