/*
 * Handles the server reply to deleting a product package. On success the local copy is removed
 * through ProductPackageDao and the view is given null as its package; failures and plain results
 * show the server's message. PackagePresenter.deletePackage creates it with the package being
 * deleted.
 */
package com.albefen.lcyg.dxb.inventory.presenter2;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.dao.ProductPackageDao;
import com.albefen.lcyg.dxb.product.bean.ProductPackage;

class PackageDeleteCallback extends HttpObserver {
        /*暂存删除的数据*/
        final ProductPackage packageData;
        final PackagePresenter presenter;
        PackageDeleteCallback(PackagePresenter packagePresenter, BaseActivity activity, ProductPackage packageData){
                super(activity);
                this.presenter=packagePresenter;
                this.packageData=packageData;
        }
        @Override
        protected void onStart(Disposable disposable) {
                presenter.getView().showEmpty();
        }

        @Override
        protected void onDataReceived(ApiResponse response) {
                // The local row is removed only after the server accepts, so a failed request
                // leaves the stored package in place.
                ProductPackageDao.create().delete(packageData);
                presenter.getView().showLoading();
                // null is passed because the package no longer exists locally or on the server.
                presenter.getView().showPackage(null);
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
