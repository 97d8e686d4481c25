/*
 * Reports a token check to the RefreshView: onRefresh when data arrives, showError on failure, and
 * onUpgradeInfoLoaded with the full response on the remaining outcome. No view call is made at
 * start.
 */
package com.albefen.lcyg.dxb.presenter;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;

class TokenCheckCallback extends HttpObserver {

    final TokenPresenter presenter;

    TokenCheckCallback(TokenPresenter presenter, BaseActivity activity) {
        super(activity);
        this.presenter = presenter;
    }

    /**
     * Left empty so the start of the check leaves the view as it is.
     */
    @Override
    protected void onStart(Disposable disposable) {
    }

    @Override
    protected void onFailure(ErrorResponse errorResponse) {
        presenter.getView().showError(errorResponse.getMsg());
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        presenter.getView().onRefresh();
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().onUpgradeInfoLoaded(response);
    }
}
