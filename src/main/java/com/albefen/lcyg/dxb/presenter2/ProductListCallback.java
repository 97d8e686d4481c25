/*
 * Handles one page of the product list requested by SupplierProductPresenter.loadProducts. Page 1
 * goes to showEmployeePage together with the response's Statistics, which the request asks for
 * only on page 1. Later pages go to showEmployees with the items alone.
 */
package com.albefen.lcyg.dxb.presenter2;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.listener.SupplierSaleView;
import com.albefen.lcyg.dxb.sale.bean.SaleItem;
import com.albefen.lcyg.dxb.util.JsonUtil;

import java.util.List;

class ProductListCallback extends HttpObserver {
    final SupplierProductPresenter presenter;
    final boolean silent;
    /**
     * Page number sent with the request, with 1 as the first page; it selects both the onStart
     * behaviour and the view method in onDataReceived.
     */
    final int pageIndex;

    ProductListCallback(SupplierProductPresenter presenter, BaseActivity activity, boolean silent, int pageIndex) {
        super(activity);
        this.presenter = presenter;
        this.silent = silent;
        this.pageIndex = pageIndex;
    }

    @Override
    protected void onStart(Disposable disposable) {
        // showEmpty runs only for a non-silent first page, so loading page 2 or later leaves the
        // view alone at start.
        if (!silent && pageIndex == 1) {
            presenter.getView().showEmpty();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse body) {
        List<SaleItem> saleItems = JsonUtil.toBeanList(body.getData(), SaleItem.class);
        presenter.getView().showLoading();
        // Example: pageIndex 3 sends the parsed items to showEmployees without statistics,
        // matching the Lcyg-Query-Stat value of 0 that its request sends.
        if (pageIndex > 1) {
            ((SupplierSaleView) presenter.getView()).showEmployees(saleItems);
        } else {
            ((SupplierSaleView) presenter.getView()).showEmployeePage(saleItems, body.getStatistics());
        }
    }

    @Override
    protected void onFailure(ErrorResponse errorData) {
        presenter.getView().showLoading();
        // Failures go to showError here, not to showMessage as in PendingSupplierCallback.
        presenter.getView().showError(errorData.getMsg());
    }

    @Override
    protected void onResult(ApiResponse body) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(body.getMessage());
    }
}
