/*
 * Handles the reply to an image upload from TemplatePresenter.uploadImage. The reply data, turned
 * to text, becomes the held template's imageUrl and the template is shown again; nothing is saved
 * here, so the address lives only in memory until the template itself is saved or updated.
 */
package com.albefen.lcyg.dxb.inventory.presenter2;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;

class TemplateImageCallback extends HttpObserver {
        /*暂存模板*/
        final ProductTemplate templateData;
        final TemplatePresenter presenter;
        TemplateImageCallback(TemplatePresenter presenter, BaseActivity activity, ProductTemplate templateData){
                super(activity);
                this.presenter=presenter;
                this.templateData=templateData;
        }
        @Override
        protected void onStart(Disposable disposable) {
                presenter.getView().showEmpty();
        }

        @Override
        protected void onDataReceived(ApiResponse response) {
                // Replaces any earlier imageUrl on the object the caller passed, so the caller's
                // reference sees the change too.
                templateData.setImageUrl(String.valueOf(response.getData()));
                presenter.getView().showLoading();
                // 更新数据
                presenter.getView().showTemplate(templateData);
        }

        @Override
        protected void onFailure(ErrorResponse response) {
                presenter.getView().showLoading();
                presenter.getView().showMessage(response.getMsg());
        }

        @Override
        protected void onResult(ApiResponse response) {
                presenter.getView().showLoading();
                presenter.getView().showMessage(response.getMessage());
        }
}
