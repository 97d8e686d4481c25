/*
 * Handles the reply to a supplier update: on data the ManagedView is reloaded and loading hidden,
 * while failure and result show the message. No supplier fields are read back and SupplierDao is
 * not touched here.
 */
package com.albefen.lcyg.dxb.ledger.presenter;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;

class SupplierUpdateCallback extends HttpObserver {
    final SupplierPresenter presenter;

    SupplierUpdateCallback(SupplierPresenter presenter, BaseActivity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable disposable) {
        presenter.getView().showLoading();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        // reload is called before hideLoading, in the same order as in SupplierSaveCallback.
        presenter.getView().reload();
        presenter.getView().hideLoading();
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().hideLoading();
        presenter.getView().showMessage(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().hideLoading();
        presenter.getView().showMessage(response.getMessage());
    }
}
