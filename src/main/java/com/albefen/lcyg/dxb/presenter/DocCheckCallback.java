/*
 * Maps a document check's outcome onto SaveView calls. It calls showEmpty when the request starts,
 * then showLoading on each outcome. After that comes onSaveSuccess, the failure message, or
 * onUpgradeInfoLoaded with the whole response, depending on which HttpObserver hook fires.
 */
package com.albefen.lcyg.dxb.presenter;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;

class DocCheckCallback extends HttpObserver {

    /**
     * Kept only so each hook can reach the presenter's view.
     */
    final DocCheckPresenter presenter;

    DocCheckCallback(DocCheckPresenter presenter, BaseActivity activity) {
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
        presenter.getView().onSaveSuccess();
    }

    @Override
    protected void onFailure(ErrorResponse errorResponse) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(errorResponse.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().showLoading();
        presenter.getView().onUpgradeInfoLoaded(response);
    }
}
