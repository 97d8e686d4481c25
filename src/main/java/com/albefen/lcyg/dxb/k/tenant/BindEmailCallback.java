/*
 * Observes the PATCH request that EmailBindPresenter.bindEmail sends, and passes each stage of
 * that HTTP call to the presenter's view. Success goes to showEmailChanged, and errors go to
 * showMessage.
 */
package com.albefen.lcyg.dxb.k.tenant;

import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;

class BindEmailCallback extends HttpObserver {
    /**
     * Every override reads presenter.getView() when it runs, so the view is never stored in this
     * callback.
     */
    final EmailBindPresenter presenter;

    BindEmailCallback(EmailBindPresenter presenter, BaseActivity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable disposable) {
        // The Disposable passed in is not kept, so this callback cannot cancel the request.
        presenter.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse data) {
        presenter.getView().showLoading();
        // The only override that reports the changed email; the other two only pass a text to
        // showMessage.
        presenter.getView().showEmailChanged();
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse apiResponse) {
        presenter.getView().showLoading();
        // Shows the message carried by the response itself, while onFailure reads
        // ErrorResponse.getMsg().
        presenter.getView().showMessage(apiResponse.getMessage());
    }
}
