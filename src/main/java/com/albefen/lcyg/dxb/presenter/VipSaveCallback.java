/*
 * Carries the result of VipPresenter.createVip back to its view. Returned data becomes a Vip that
 * is stored through VipRepository and then passed to onVipLoaded, while the other outcomes show a
 * message. showEmpty marks the start and showLoading precedes each outcome.
 */
package com.albefen.lcyg.dxb.presenter;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.account.VipRepository;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.vip.bean.Vip;

class VipSaveCallback extends HttpObserver {

    /**
     * Held as a raw VipPresenter, so getView yields the erased VipView type here.
     */
    final VipPresenter presenter;

    VipSaveCallback(VipPresenter presenter, BaseActivity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    protected void onStart(Disposable disposable) {
        presenter.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        Vip vip = JsonUtil.toBean(response.getData(), Vip.class);
        // The vip is saved locally before the view hears of it.
        VipRepository.create().save(vip);
        presenter.getView().showLoading();
        presenter.getView().onVipLoaded(vip);
    }

    @Override
    protected void onFailure(ErrorResponse errorResponse) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(errorResponse.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(response.getMessage());
    }
}
