/*
 * Receives the reply to SupplierProductPresenter.loadPendingSuppliers and turns it into view
 * calls. The response data is parsed into a list of Supplier and handed to the SupplierSaleView's
 * showSuppliers, while the onFailure and onResult hooks both end in showMessage. Its constructor
 * passes no activity up, so HttpObserver's no-argument constructor runs.
 */
package com.albefen.lcyg.dxb.presenter2;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.listener.SupplierSaleView;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.util.JsonUtil;

import java.util.List;

class PendingSupplierCallback extends HttpObserver {
    final SupplierProductPresenter presenter;
    final boolean silent;

    PendingSupplierCallback(SupplierProductPresenter presenter, boolean silent) {
        this.presenter = presenter;
        this.silent = silent;
    }

    @Override
    protected void onStart(Disposable disposable) {
        // With silent set, nothing is called on the view at start.
        if (!silent) {
            presenter.getView().showEmpty();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse body) {
        List<Supplier> suppliers = JsonUtil.toBeanList(body.getData(), Supplier.class);
        // showLoading runs before the list is shown, the same order every callback here uses on
        // each exit path.
        presenter.getView().showLoading();
        ((SupplierSaleView) presenter.getView()).showSuppliers(suppliers);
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
