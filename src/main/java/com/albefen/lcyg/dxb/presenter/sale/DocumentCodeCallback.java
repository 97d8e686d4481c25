/*
 * Observer for a request made by SaleDzModel. It drives that presenter's view: it shows the
 * loading indicator on start and hides it in each of the three completion hooks. It passes the
 * response data as text to showResultError, or passes the error or response message to
 * showMessage.
 */
package com.albefen.lcyg.dxb.presenter.sale;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;

class DocumentCodeCallback extends HttpObserver {

    final SaleDzModel presenter;

    DocumentCodeCallback(SaleDzModel presenter, BaseActivity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    protected void onStart(Disposable disposable) {
        presenter.getView().showLoading();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        // The cast requires the response data to be a String.
        presenter.getView().showResultError((String) response.getData());
        presenter.getView().dismissLoading();
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().dismissLoading();
        presenter.getView().showMessage(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().dismissLoading();
        presenter.getView().showMessage(response.getMessage());
    }
}
