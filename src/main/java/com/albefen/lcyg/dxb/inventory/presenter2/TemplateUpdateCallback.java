/*
 * Handles the reply to TemplatePresenter.updateTemplate. It holds only the presenter, so on
 * success it reads nothing from the reply and saves nothing; it asks the view to refreshTemplates
 * and then calls showLoading, while failures and plain results show the message.
 */
package com.albefen.lcyg.dxb.inventory.presenter2;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;

class TemplateUpdateCallback extends HttpObserver {
        final TemplatePresenter presenter;
        TemplateUpdateCallback(TemplatePresenter presenter, BaseActivity activity){
                super(activity);
                this.presenter=presenter;
        }
        @Override
        protected void onStart(Disposable disposable) {
                presenter.getView().showEmpty();
        }

        @Override
        protected void onDataReceived(ApiResponse response) {
                presenter.getView().refreshTemplates();
                presenter.getView().showLoading();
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
