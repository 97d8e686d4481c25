/*
 * Handles the sale-detail response from SaleDocDetailPresenter.loadDetail. It decodes the sale,
 * counts its distinct suppliers and shows the sale on the SaleItemView; on failure or a result
 * response it shows the message instead.
 */
package com.albefen.lcyg.dxb.presenter2;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.sale.bean.SaleProduct;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;

class SaleDetailCallback extends HttpObserver {
    final SaleDocDetailPresenter presenter;

    SaleDetailCallback(SaleDocDetailPresenter presenter, BaseActivity base) {
        super(base);
        this.presenter = presenter;
    }

    @Override
    protected void onStart(Disposable disposable) {
        presenter.getView().showLoading();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        Sale sale = JsonUtil.toBean(response.getData(), Sale.class);
        // The map is keyed by supplier name, so the count is the number of distinct names among
        // the products. For example, names A, B, A give 2, and a null name counts as one key
        // because HashMap accepts null.
        Map<String, String> supplierIds = new HashMap<>();
        for (SaleProduct saleProduct : sale.getProductList()) {
            supplierIds.put(saleProduct.getSupplierName(), saleProduct.getSupplierName());
        }
        // The count is set before hideLoading and showItem, so the view receives the sale with it
        // already filled in.
        sale.setSupplierCount(supplierIds.size());
        presenter.getView().hideLoading();
        presenter.getView().showItem(sale);
    }

    @Override
    protected void onFailure(ErrorResponse response) {
        presenter.getView().hideLoading();
        presenter.getView().showMessage(response.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().hideLoading();
        presenter.getView().showMessage(response.getMessage());
    }
}
