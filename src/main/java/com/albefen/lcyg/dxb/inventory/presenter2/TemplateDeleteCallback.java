/*
 * Handles the reply to a template delete from TemplateListPresenter.deleteTemplate. On success the
 * held template is removed from local storage through ProductTemplateDao and the view's clearCheck
 * is called; failures and plain results only show the message and keep the local row.
 */
package com.albefen.lcyg.dxb.inventory.presenter2;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.dao.ProductTemplateDao;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;

class TemplateDeleteCallback extends HttpObserver {
        /*暂存删除模板*/
        final ProductTemplate templateData;
        final TemplateListPresenter presenter;
        TemplateDeleteCallback(TemplateListPresenter presenter, BaseActivity activity, ProductTemplate templateData){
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
                // Removed locally only once the server accepts, so a failed request leaves the row
                // in place for the list.
                ProductTemplateDao.create().delete(templateData);
                presenter.getView().showLoading();
                presenter.getView().clearCheck();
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
