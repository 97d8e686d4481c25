/*
 * Reports a product code generation request to GenerateCodePresenter's view: loading is shown
 * while it runs, the returned code goes to showGeneratedCode, and failures show the server
 * message.
 */
package com.albefen.lcyg.dxb.inventory.presenter2;

import io.reactivex.disposables.Disposable;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;

class GenerateCodeCallback extends HttpObserver {
    final GenerateCodePresenter presenter;

    GenerateCodeCallback(GenerateCodePresenter presenter) {
        // Unlike the other callbacks here, no context is passed to the HttpObserver base.
        this.presenter = presenter;
    }

    @Override
    protected void onStart(Disposable disposable) {
        presenter.getView().showLoading();
    }

    @Override
    protected void onDataReceived(ApiResponse resp) {
        presenter.getView().dismissLoading();
        // String.valueOf turns the payload into text, so a null payload reaches the view as
        // "null".
        presenter.getView().showGeneratedCode(String.valueOf(resp.getData()));
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().dismissLoading();
        presenter.getView().showMessage(error.getMsg());
        // The error paths call both dismissLoading and hideLoading.
        presenter.getView().hideLoading();
    }

    @Override
    protected void onResult(ApiResponse err) {
        presenter.getView().dismissLoading();
        presenter.getView().showMessage(err.getMessage());
        presenter.getView().hideLoading();
    }
}
