/*
 * Receives the share URL requested by SupplierExportPresenter.createShareLink and passes it to the
 * view, with loading shown at start and hidden in every handler.
 */
package com.albefen.lcyg.dxb.ledger.presenter;

import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import io.reactivex.disposables.Disposable;

@SuppressWarnings("all")
class ShareLinkCallback extends HttpObserver {

    final SupplierExportPresenter owner;

    ShareLinkCallback(SupplierExportPresenter owner, BaseActivity activity) {
        super(activity);
        this.owner = owner;
    }

    @Override
    protected void onStart(Disposable request) {
        owner.getView().showLoading();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        // The payload is cast straight to String, so it must be a String or null.
        String url = (String) response.getData();
        owner.getView().showShareUrl(url);
        owner.getView().hideLoading();
    }

    @Override
    protected void onFailure(ErrorResponse response) {
        owner.getView().hideLoading();
        // Failures show the message only, with no showError call.
        owner.getView().showMessage(response.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        owner.getView().hideLoading();
        owner.getView().showMessage(response.getMessage());
    }
}
