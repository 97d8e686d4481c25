/*
 * Handles supplier replies for the sorted, paged query. Every supplier in the parsed list is saved
 * to SupplierDao. The view then gets either showSuppliers with the bare list when fullList is set,
 * or showSuppliersWithCallback with the list and the response's statistics. The body matches
 * SupplierListCallback step for step.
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

class SupplierPageCallback extends HttpObserver {
    final SupplierListPresenter presenter;
    final boolean silent;
    final boolean fullList;

    SupplierPageCallback(SupplierListPresenter presenter, BaseActivity activity, boolean silent, boolean fullList) {
        super(activity);
        this.presenter = presenter;
        this.silent = silent;
        this.fullList = fullList;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable disposable) {
        // Loading is skipped when either flag is set; for example, a silent load of page 2 shows
        // no indicator, though hideLoading still runs later.
        if (!silent && !fullList) {
            presenter.getView().showLoading();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        List<Supplier> list = JsonUtil.toBeanList(response.getData(), Supplier.class);
        // Saving to the cache finishes before hideLoading and before the view is updated.
        for (Supplier m : list) {
            SupplierDao.getInstance().save(m);
        }
        presenter.getView().hideLoading();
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
