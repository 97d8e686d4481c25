/*
 * Delivers a supplier list request's reply to SupplierPresenter's view. sortPx, carried from the
 * request, picks the shape of the result: with a sort value the view gets only the list, without
 * one it also gets the server total. Every outcome handler calls showLoading on the view before
 * acting.
 */
package com.albefen.lcyg.dxb.notice.presenter2;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.util.JsonUtil;

import java.util.List;

class SupplierCallback extends HttpObserver {

    final SupplierPresenter presenter;
    final boolean refresh;
    final Integer sortPx;

    SupplierCallback(SupplierPresenter presenter, BaseActivity activity,
                             boolean refresh, Integer sortPx) {
        super(activity);
        this.presenter = presenter;
        this.refresh = refresh;
        this.sortPx = sortPx;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable d) {
        // A refresh, or a request with a sort value, skips showEmpty.
        if (!refresh && sortPx == null) {
            presenter.getView().showEmpty();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        // The data payload is parsed as a list of Supplier beans with JsonUtil.
        List<Supplier> suppliers = JsonUtil.toBeanList(response.getData(), Supplier.class);
        presenter.getView().showLoading();
        if (sortPx != null) {
            presenter.getView().showSuppliers(suppliers);
        } else {
            presenter.getView().showSuppliers(suppliers, response.getTotal());
        }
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
