/*
 * Shows the member balance returned by VipBalancePresenter.loadVipBalance as a total on the
 * TotalView. The loading indicator is shown on start and hidden in every completion hook.
 */
package com.albefen.lcyg.dxb.presenter.sale;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;

class VipBalanceCallback extends HttpObserver {

    final VipBalancePresenter presenter;

    VipBalanceCallback(VipBalancePresenter presenter, BaseActivity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    protected void onStart(Disposable disposable) {
        presenter.getView().showLoading();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        presenter.getView().dismissLoading();
        // The data must arrive as a Double, because the cast to double unboxes it.
        presenter.getView().showTotal((double) response.getData());
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().dismissLoading();
        presenter.getView().showMessage(error.getMsg());
        // On failure, the same text goes to both showMessage and showError.
        presenter.getView().showError(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().dismissLoading();
        presenter.getView().showMessage(response.getMessage());
        presenter.getView().onUpgradeInfoLoaded(response);
    }
}
