/*
 * Reports the outcome of VipEditPresenter.addVip to its view. When data arrives, it shows the Vip
 * object given at construction; otherwise it shows the error or result message.
 */
package com.albefen.lcyg.dxb.presenter.sale;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.vip.bean.Vip;

/**
 * Handles the response to VipEditPresenter.addVip.
 */
class VipAddCallback extends HttpObserver {

    final VipEditPresenter presenter;
    final Vip vip;

    VipAddCallback(VipEditPresenter presenter, BaseActivity activity, Vip vip) {
        super(activity);
        this.presenter = presenter;
        this.vip = vip;
    }

    @Override
    protected void onStart(Disposable d) {
        presenter.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse model) {
        // The response body is never read, so the view gets the same Vip instance that was sent,
        // without any server-assigned id.
        presenter.getView().showVip(vip);
        presenter.getView().showLoading();
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse model) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(model.getMessage());
    }
}
