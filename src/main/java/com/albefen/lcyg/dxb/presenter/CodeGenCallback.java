/*
 * Receives the code generation reply for BaseListPresenter and updates its view: the generated
 * code on success, otherwise a message.
 */
package com.albefen.lcyg.dxb.presenter;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;

import io.reactivex.disposables.Disposable;

class CodeGenCallback extends HttpObserver {

    final BaseListPresenter presenter;

    /**
     * Uses the no-argument HttpObserver constructor, unlike EmployeeLoadCallback and
     * SupplierCallback, which pass an activity.
     */
    CodeGenCallback(BaseListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onStart(Disposable e) {
        presenter.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse resp) {
        presenter.getView().dismissLoading();
        // The payload becomes text through String.valueOf, so a null payload shows as "null".
        presenter.getView().showGeneratedCode(String.valueOf(resp.getData()));
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().dismissLoading();
        presenter.getView().showMessage(error.getMsg());
        presenter.getView().hideLoading();
    }

    @Override
    protected void onResult(ApiResponse resp) {
        presenter.getView().dismissLoading();
        presenter.getView().showMessage(resp.getMessage());
        presenter.getView().hideLoading();
    }
}
