/*
 * Handles the reply to ProductPresenter.saveProduct. Unlike the package callbacks it writes
 * nothing locally: on success it passes the same product snapshot that was sent to the view's
 * showBatch, and otherwise it shows the message. The snapshot is held from construction, so the
 * view gets the submitted values without parsing the reply.
 */
package com.albefen.lcyg.dxb.inventory.presenter2;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.product.bean.ProductSnapshot;

class ProductAddCallback extends HttpObserver{
        /*更新的商品*/
        final ProductSnapshot productData;
        final ProductPresenter presenter;
        ProductAddCallback(ProductPresenter presenter, BaseActivity activity, ProductSnapshot productData){
                super(activity);
                this.presenter=presenter;
                this.productData=productData;
        }
        @Override
        protected void onStart(Disposable disposable) {
                presenter.getView().showEmpty();
        }

        @Override
        protected void onDataReceived(ApiResponse response) {
                presenter.getView().showLoading();
                presenter.getView().showBatch(productData);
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
