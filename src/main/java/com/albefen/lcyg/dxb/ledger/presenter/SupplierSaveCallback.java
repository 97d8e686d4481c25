/*
 * Finishes supplier creation by taking the id and px from the reply's supplier and writing them
 * onto the caller's object. That object is then cached in SupplierDao and the view reloads. Other
 * fields stay as the caller set them.
 */
package com.albefen.lcyg.dxb.ledger.presenter;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.m.supplierdb.SupplierDao;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.util.JsonUtil;

class SupplierSaveCallback extends HttpObserver {
    final SupplierPresenter presenter;
    final Supplier supplier;

    SupplierSaveCallback(SupplierPresenter presenter, BaseActivity activity, Supplier supplier) {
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
        Supplier sup = JsonUtil.toBean(response.getData(), Supplier.class);
        supplier.setId(sup.getId()); //设置ID
        supplier.setPx(sup.getPx()); //设置PX
        // The save comes after setting the id and px, so the cached entry carries the
        // server-assigned values.
        SupplierDao.getInstance().save(supplier);
        presenter.getView().reload();
        presenter.getView().hideLoading();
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
