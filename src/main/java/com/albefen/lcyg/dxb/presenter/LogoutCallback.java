/*
 * Reports a logout request's outcome to the StatusView. The loading flag decides whether
 * showEmpty, showLoading and messages appear at all, while onStatusChanged fires with true on data
 * and false on failure either way.
 */
package com.albefen.lcyg.dxb.presenter;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;

class LogoutCallback extends HttpObserver {

    final LogoutPresenter presenter;
    /**
     * When false, onStatusChanged is the only view call the request makes.
     */
    final boolean loading;

    LogoutCallback(LogoutPresenter presenter, BaseActivity activity, boolean loading) {
        super(activity);
        this.presenter = presenter;
        this.loading = loading;
    }

    @Override
    protected void onStart(Disposable disposable) {
        if (loading) {
            presenter.getView().showEmpty();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        if (loading) {
            presenter.getView().showLoading();
        }
        presenter.getView().onStatusChanged(true);
    }

    @Override
    protected void onFailure(ErrorResponse errorResponse) {
        if (loading) {
            presenter.getView().showLoading();
            presenter.getView().showMessage(errorResponse.getMsg());
        }
        presenter.getView().onStatusChanged(false);
    }

    /**
     * No onStatusChanged call here, so the view's status is left as it was on this outcome.
     */
    @Override
    protected void onResult(ApiResponse response) {
        if (loading) {
            presenter.getView().showLoading();
            presenter.getView().showMessage(response.getMessage());
        }
    }
}
