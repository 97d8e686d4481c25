/*
 * Prepares a supply batch's hs bill for editing and hands it to the view's onDocChanged. Each
 * product's supply count is seeded from its package count. The sz list is made non-null and its
 * ids are collected into szIds. SupplyBatchPresenter.loadBatchHs subscribes it.
 */
package com.albefen.lcyg.dxb.supply.balance;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.model.bill.SaleProductItem;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.model.bill.SzItem;

import java.util.ArrayList;
import java.util.List;

class SupplyBatchHsCallback extends HttpObserver {
    final SupplyBatchPresenter presenter;

    SupplyBatchHsCallback(SupplyBatchPresenter presenter, BaseActivity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable disposable) {
        presenter.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse result) {
        SettlementBill saleItem = JsonUtil.toBean(result.getData(), SettlementBill.class);
        // A missing product list is left null; only a present list is touched.
        if (saleItem.getProductList() != null) {
            for (SaleProductItem item : saleItem.getProductList()) {
                item.setSupplyCount(item.getSupplyPackageCount());
            }
        }
        // szIds is always set, and it is empty when the response has no sz list; for example, sz
        // items with ids a and b give [a, b].
        List<String> szIds = new ArrayList<>();
        List<SzItem> szList = saleItem.getSzList();
        if (szList != null) {
            for (SzItem szItem : szList) {
                szIds.add(szItem.getId());
            }
        } else {
            // Replacing null with an empty list means the view never receives a null sz list.
            saleItem.setSzList(new ArrayList<>());
        }
        saleItem.setSzIds(szIds);
        presenter.getView().showLoading();
        presenter.getView().onDocChanged(saleItem);
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse result) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(result.getMessage());
    }
}
