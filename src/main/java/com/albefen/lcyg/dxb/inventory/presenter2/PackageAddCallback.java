/*
 * Handles the server reply to creating a product package: on success it takes the id the server
 * returns, stores the package locally through ProductPackageDao and hands it to the view, while
 * failures and plain results only show a message. The package object passed in by
 * PackagePresenter.savePackage is the same one that is updated and saved here.
 */
package com.albefen.lcyg.dxb.inventory.presenter2;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.dao.ProductPackageDao;
import com.albefen.lcyg.dxb.product.bean.ProductPackage;

class PackageAddCallback extends HttpObserver {
        /*暂存添加的数据*/
        final ProductPackage packageData;
        final PackagePresenter presenter;
        PackageAddCallback(PackagePresenter packagePresenter, BaseActivity activity, ProductPackage packageData){
                super(activity);
                this.presenter=packagePresenter;
                this.packageData=packageData;
        }
        /**
         * showEmpty is called when the request begins; each later handler calls showLoading before
         * showing its outcome.
         */
        @Override
        protected void onStart(Disposable disposable) {
                presenter.getView().showEmpty();
        }

        @Override
        protected void onDataReceived(ApiResponse response) {
                // The id must be set before save so the local record carries the server's id; the
                // reply data is turned to text, e.g. 42 becomes "42".
                packageData.setId(String.valueOf(response.getData()));
                ProductPackageDao.create().save(packageData);
                presenter.getView().showLoading();
                presenter.getView().showPackage(packageData);
        }

        @Override
        protected void onFailure(ErrorResponse response) {
                presenter.getView().showLoading();
                presenter.getView().showMessage(response.getMsg());
        }

        /**
         * onResult reads getMessage from ApiResponse, while onFailure reads getMsg from
         * ErrorResponse.
         */
        @Override
        protected void onResult(ApiResponse response) {
                presenter.getView().showLoading();
                presenter.getView().showMessage(response.getMessage());
        }
}
