/*
 * Handles the supplier sale summary from SupplierSummaryPresenter.loadSummary. The reply is parsed
 * into Supplier objects, suppliers whose product count is zero are dropped, and the rest go to the
 * SaleBatchView's showBatchSuppliers. Unlike the other callbacks, it calls showLoading before
 * parsing rather than after.
 */
package com.albefen.lcyg.dxb.presenter2;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.listener.SaleBatchView;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.util.JsonUtil;

import java.util.Iterator;
import java.util.List;

class SupplierSummaryCallback extends HttpObserver {
    final SupplierSummaryPresenter presenter;
    final boolean silent;

    SupplierSummaryCallback(SupplierSummaryPresenter presenter, BaseActivity activity, boolean silent) {
        super(activity);
        this.presenter = presenter;
        this.silent = silent;
    }

    @Override
    protected void onStart(Disposable disposable) {
        if (!silent) {
            presenter.getView().showEmpty();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse body) {
        presenter.getView().showLoading();
        List<Supplier> suppliers = JsonUtil.toBeanList(body.getData(), Supplier.class);
        // Removal goes through the iterator so the list can shrink while it is walked; calling
        // suppliers.remove inside a for-each loop would throw ConcurrentModificationException.
        Iterator<Supplier> supplierIterator = suppliers.iterator();
        while (supplierIterator.hasNext()) {
            // Example: counts of 3, 0 and 5 leave two suppliers for the view, and if every count
            // is 0 an empty list is shown.
            if (supplierIterator.next().getProductCount() == 0) {
                supplierIterator.remove();
            }
        }
        ((SaleBatchView) presenter.getView()).showBatchSuppliers(suppliers);
    }

    @Override
    protected void onFailure(ErrorResponse errorData) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(errorData.getMsg());
    }

    @Override
    protected void onResult(ApiResponse body) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(body.getMessage());
    }
}
