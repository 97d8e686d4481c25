/*
 * Once a supplier delete request returns data, removes that supplier from the local SupplierDao
 * cache and passes the same object to the view's showSupplier. The failure and result paths only
 * clear loading and show the message, leaving the cache untouched.
 */
package com.albefen.lcyg.dxb.ledger.presenter;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.m.supplierdb.SupplierDao;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;

class SupplierDeleteCallback extends HttpObserver {
    final SupplierListPresenter presenter;
    final Supplier supplier;

    SupplierDeleteCallback(SupplierListPresenter presenter, BaseActivity activity, Supplier supplier) {
        super(activity);
        this.presenter = presenter;
        this.supplier = supplier;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable disposable) {
        presenter.getView().showLoading();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        // The local removal happens only in onDataReceived, so the cache changes only after the
        // server has answered with data.
        SupplierDao.getInstance().remove(supplier);
        presenter.getView().hideLoading();
        presenter.getView().showSupplier(supplier);
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().hideLoading();
        presenter.getView().showMessage(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().hideLoading();
        presenter.getView().showMessage(response.getMessage());
    }
}
