/*
 * Handles the reply to TenantPresenter.saveTenant. On the data path it merges the submitted
 * TenantInfo into the one cached in SessionManager, saves the merged object back and shows it.
 * Loading is shown when the request is subscribed and hidden in each of the three outcomes.
 */
package com.albefen.lcyg.dxb.k.tenant;

import com.albefen.lcyg.dxb.app.dao.SessionManager;
import com.albefen.lcyg.dxb.common.bean.TenantInfo;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.ObjectCopier;

class TenantSaveCallback extends HttpObserver {
    /**
     * The object that was sent in the PATCH body, kept so its fields can be merged into the cache
     * once data arrives.
     */
    final TenantInfo tenantInfo;
    /**
     * Copied from toHome in saveTenant and passed unchanged to showTenantInfo.
     */
    final boolean refresh;
    final TenantPresenter presenter;

    TenantSaveCallback(TenantPresenter presenter, BaseActivity activity, TenantInfo tenantInfo, boolean refresh) {
        super(activity);
        this.presenter = presenter;
        this.tenantInfo = tenantInfo;
        this.refresh = refresh;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable disposable) {
        presenter.getTenantView().showLoading();
    }

    @Override
    protected void onDataReceived(ApiResponse data) {
        // Loading is hidden before the merge, so the view stops loading even if the merge steps
        // take time.
        presenter.getTenantView().hideLoading();
        // Merge the saved fields into the cached tenant
        TenantInfo info = SessionManager.getInstance().getTenantInfo();
        // The cached object comes first and the submitted one second; the cached instance is the
        // one saved back and shown next.
        ObjectCopier.copyFields(info, tenantInfo);
        SessionManager.getInstance().saveTenantInfo(info);
        // The view receives the merged cached object, not the submitted one, so it sees every
        // cached field as well as the edits.
        presenter.getTenantView().showTenantInfo(info, refresh);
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
