/*
 * Handles the supplier request made by SupplierPresenter: it parses the reply into a Supplier,
 * stores it through SupplierDao and then shows it on the view.
 */
package com.albefen.lcyg.dxb.presenter;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.m.supplierdb.SupplierDao;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.util.JsonUtil;

import io.reactivex.disposables.Disposable;

class SupplierCallback extends HttpObserver {

    final SupplierPresenter presenter;

    SupplierCallback(SupplierPresenter presenter, BaseActivity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    protected void onStart(Disposable e) {
        // All three callbacks in this package call showEmpty as their start hook.
        presenter.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse resp) {
        Supplier supplier = JsonUtil.toBean(resp.getData(), Supplier.class);
        // Saving comes first, so the supplier is written before onSupplierLoaded runs.
        SupplierDao.getInstance().save(supplier);
        presenter.getView().dismissLoading();
        presenter.getView().onSupplierLoaded(supplier);
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().dismissLoading();
        // Both message paths only dismiss loading and show text, leaving local data unchanged.
        presenter.getView().showMessage(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse resp) {
        presenter.getView().dismissLoading();
        presenter.getView().showMessage(resp.getMessage());
    }
}
