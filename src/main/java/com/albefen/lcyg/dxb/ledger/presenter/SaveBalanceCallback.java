/*
 * Reacts to the request sent by SupplyBalancePresenter.saveBalance. The response data is never
 * read; on success the view is told to refresh. onStart always calls showEmpty, since there is no
 * silent flag. A failure shows its message, while onResult only passes the response to
 * onUpgradeInfoLoaded and shows nothing.
 */
package com.albefen.lcyg.dxb.ledger.presenter;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;

class SaveBalanceCallback extends HttpObserver {
    final SupplyBalancePresenter presenter;

    SaveBalanceCallback(SupplyBalancePresenter presenter, BaseActivity activity) {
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
        // Refreshing is the only effect of success, so the view must reload its own contents to
        // reflect the saved bill.
        presenter.getView().refresh();
    }

    @Override
    protected void onFailure(ErrorResponse e) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(e.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().showLoading();
        presenter.getView().onUpgradeInfoLoaded(response);
    }
}
