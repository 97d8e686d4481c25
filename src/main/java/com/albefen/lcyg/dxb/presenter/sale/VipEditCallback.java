/*
 * Applies the edit response to the Vip the caller sent, then saves that object through
 * VipRepository before showing it. Errors and non-data results are reported with showMessage.
 */
package com.albefen.lcyg.dxb.presenter.sale;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.account.VipRepository;
import com.albefen.lcyg.dxb.vip.bean.Vip;

/**
 * Handles the response to VipEditPresenter.editVip and stores the result locally.
 */
class VipEditCallback extends HttpObserver {

    final VipEditPresenter presenter;
    final Vip vip;

    VipEditCallback(VipEditPresenter presenter, BaseActivity activity, Vip vip) {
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
        // Only id and px are copied from the returned Vip, and every other field keeps the
        // caller's value. Because the caller's own object is mutated, any other holder of that
        // reference also sees the new id and px.
        Vip remote = JsonUtil.toBean(model.getData(), Vip.class);
        vip.setId(remote.getId());
        vip.setPx(remote.getPx());
        // Saving comes before the view update, so the view displays the object in the state it was
        // stored.
        VipRepository.create().save(vip);
        presenter.getView().showLoading();
        presenter.getView().showVip(vip);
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
