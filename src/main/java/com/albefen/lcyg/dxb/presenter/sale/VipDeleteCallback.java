/*
 * Finishes a vip deletion. Once the server reports success, the vip is removed from the local
 * ObjectBox store through VipRepository and then passed to the view's showVipDetail. The failure
 * and plain-result paths only clear the indicator and show the server's text, leaving the local
 * copy in place.
 */
package com.albefen.lcyg.dxb.presenter.sale;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.account.VipRepository;
import com.albefen.lcyg.dxb.vip.bean.Vip;

class VipDeleteCallback extends HttpObserver {
    final VipPresenter presenter;
    final Vip vip;

    VipDeleteCallback(VipPresenter presenter, BaseActivity activity, Vip vip) {
        super(activity);
        this.presenter = presenter;
        this.vip = vip;
    }

    @Override
    protected void onStart(Disposable disposable) {
        presenter.getView().showLoading();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        // Local removal happens only after the server succeeds. The repository looks the vip up by
        // id, so a vip that was never stored locally is skipped.
        VipRepository.create().remove(vip);
        presenter.getView().hideLoading();
        presenter.getView().showVipDetail(vip);
    }

    @Override
    protected void onFailure(ErrorResponse errorResponse) {
        presenter.getView().hideLoading();
        presenter.getView().showMessage(errorResponse.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().hideLoading();
        presenter.getView().showMessage(response.getMessage());
    }
}
