/*
 * Serves SupplierListPresenter.loadSuppliers. fullList chooses between showSuppliers with the bare
 * list and showSuppliersWithCallback with the response's statistics. This matches the
 * Lcyg-Query-Stat header that the presenter sends: "0" for fullList, "1" otherwise.
 */
package com.albefen.lcyg.dxb.ledger.presenter;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.m.supplierdb.SupplierDao;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.view.listing.SupplierListView;

import java.util.List;

/**
 * Receives a page of suppliers, caches each one locally, then hands the list to the SupplierListView.
 */
class SupplierListCallback extends HttpObserver {
    final SupplierListPresenter presenter;
    final boolean silent;
    final boolean fullList;

    SupplierListCallback(SupplierListPresenter presenter, BaseActivity activity, boolean silent, boolean fullList) {
        super(activity);
        this.presenter = presenter;
        this.silent = silent;
        this.fullList = fullList;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable disposable) {
        // The indicator appears only when neither flag is set, yet every completion path calls
        // hideLoading, so a hide can arrive with nothing shown.
        if (!silent && !fullList) {
            presenter.getView().showLoading();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        List<Supplier> list = JsonUtil.toBeanList(response.getData(), Supplier.class);
        for (Supplier m : list) {
            // Every supplier is saved to the cache before hideLoading and before any view method
            // runs.
            SupplierDao.getInstance().save(m);
        }
        presenter.getView().hideLoading();
        // Only the non-fullList branch reads response.getStatistics(), which is the case where the
        // presenter asked for statistics with the header value "1".
        if (fullList) {
            ((SupplierListView) presenter.getView()).showSuppliers(list);
        } else {
            ((SupplierListView) presenter.getView()).showSuppliersWithCallback(list,response.getStatistics());
        }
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
