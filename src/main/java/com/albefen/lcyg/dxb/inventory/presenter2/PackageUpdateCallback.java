/*
 * Handles the reply to PackagePresenter.updatePackage. On success the package passed to
 * updatePackage is saved again locally as is and shown; nothing from the reply data is read.
 * Failures and plain results show the message and leave the local store unchanged.
 */
package com.albefen.lcyg.dxb.inventory.presenter2;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.dao.ProductPackageDao;
import com.albefen.lcyg.dxb.product.bean.ProductPackage;

class PackageUpdateCallback extends HttpObserver {
        /*暂存更新的数据*/
        final ProductPackage packageData;
        final PackagePresenter presenter;
        PackageUpdateCallback(PackagePresenter presenter, BaseActivity activity, ProductPackage packageData){
                super(activity);
                this.presenter=presenter;
                this.packageData=packageData;
        }
        @Override
        protected void onStart(Disposable disposable) {
                presenter.getView().showEmpty();
        }

        @Override
        protected void onDataReceived(ApiResponse response) {
                // The local copy is written only after the server accepts, so a rejected edit
                // leaves the stored copy with its old values.
                ProductPackageDao.create().save(packageData);
                presenter.getView().showLoading();
                presenter.getView().showPackage(packageData);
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
