/*
 * Handles the upload started by TenantSettingsPresenter.uploadFile. It shows loading when
 * subscribed, and each of the three outcomes hides it again. It then hands either the upload
 * result or a message to the tenant edit view.
 */
package com.albefen.lcyg.dxb.k.tenant;

import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;

class FileUploadCallback extends HttpObserver {
    /**
     * getTenantView is used rather than getView, so these calls reach the TenantEditView type that
     * declares onFileUploaded.
     */
    final TenantSettingsPresenter presenter;

    FileUploadCallback(TenantSettingsPresenter presenter, BaseActivity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable disposable) {
        presenter.getTenantView().showLoading();
    }

    @Override
    protected void onDataReceived(ApiResponse data) {
        presenter.getTenantView().hideLoading();
        // String.valueOf turns a null payload into the text "null" instead of throwing, and turns
        // any other object into its toString form.
        presenter.getTenantView().onFileUploaded(String.valueOf(data.getData()));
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
