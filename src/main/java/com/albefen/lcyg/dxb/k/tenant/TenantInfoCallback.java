/*
 * Turns the tenant detail response from TenantSettingsPresenter.loadTenant into a TenantInfo,
 * caches it in SessionManager and shows it on the edit view. Loading is shown when the request is
 * subscribed and hidden in each of the three outcomes.
 */
package com.albefen.lcyg.dxb.k.tenant;

import com.albefen.lcyg.dxb.app.dao.SessionManager;
import com.albefen.lcyg.dxb.common.bean.TenantInfo;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.JsonUtil;

class TenantInfoCallback extends HttpObserver {
    /**
     * getTenantView is used rather than getView, so these calls reach the TenantEditView type that
     * declares showDetail.
     */
    final TenantSettingsPresenter presenter;

    TenantInfoCallback(TenantSettingsPresenter presenter, BaseActivity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable disposable) {
        presenter.getTenantView().showLoading();
    }

    @Override
    protected void onDataReceived(ApiResponse data) {
        // JsonUtil.toBean converts data.getData() into a TenantInfo.
        TenantInfo info = JsonUtil.toBean(data.getData(), TenantInfo.class);
        // The tenant is cached before it is displayed. TenantSaveCallback later reads this cached
        // object back from SessionManager and merges saved edits into it, so a save shown before
        // this load has run has no fetched copy to merge into.
        SessionManager.getInstance().saveTenantInfo(info);
        presenter.getTenantView().hideLoading();
        presenter.getTenantView().showDetail(info);
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getTenantView().hideLoading();
        presenter.getTenantView().showMessage(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse apiResponse) {
        presenter.getTenantView().hideLoading();
        presenter.getTenantView().showMessage(apiResponse.getMessage());
    }
}
