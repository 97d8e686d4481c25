/*
 * Handles the share-link response requested by ProductPresenter.createShareUrl. onStart calls
 * showEmpty on the view. On data, showLoading runs and the payload, cast to String, goes to the
 * view's showSettleError. Failures and other results call showLoading and then showMessage with
 * their message text.
 */
package com.albefen.lcyg.dxb.presenter.sale;

import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.mvp.view.SaleSettleView;

import io.reactivex.disposables.Disposable;

class ShareCallback extends HttpObserver {
    final ProductPresenter presenter;

    ShareCallback(ProductPresenter presenter, BaseActivity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    protected void onStart(Disposable disposable) {
        presenter.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        presenter.getView().showLoading();
        ((SaleSettleView) presenter.getView()).showSettleError((String) response.getData());
    }

    @Override
    protected void onFailure(ErrorResponse errorResponse) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(errorResponse.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(response.getMessage());
    }
}
