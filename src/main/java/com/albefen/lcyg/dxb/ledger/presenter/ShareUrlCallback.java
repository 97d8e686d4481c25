/*
 * Receives the share link requested by SupplierDzPresenter.shareSupplierDz and passes it to
 * CartView.showShareUrl. onStart calls showEmpty, and failures and other results each show a
 * message after showLoading.
 */
package com.albefen.lcyg.dxb.ledger.presenter;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;

class ShareUrlCallback extends HttpObserver {
    final SupplierDzPresenter presenter;

    ShareUrlCallback(SupplierDzPresenter presenter, BaseActivity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    protected void onStart(Disposable d) {
        presenter.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        presenter.getView().showLoading();
        // The cast requires the response data to be a String or null; any other type throws
        // ClassCastException here.
        presenter.getView().showShareUrl((String) response.getData());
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
