package com.albefen.lcyg.dxb.presenter.sale;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.JsonUtil;

import java.util.List;

/**
 * The statement load of SaleDzModel: the sales become the same CashierItem rows as in
 * SaleDzDayCallback. Statistics go along outside day mode, when Lcyg-Query-Stat is "1".
 */
class SaleDzResultCallback extends HttpObserver {

    final SaleDzModel model;
    final boolean silent;
    final boolean day;

    SaleDzResultCallback(SaleDzModel model, BaseActivity activity, boolean silent, boolean day) {
        super(activity);
        this.model = model;
        this.silent = silent;
        this.day = day;
    }

    @Override
    protected void onStart(Disposable disposable) {
        if (!silent && !day) model.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        List<Sale> saleList = JsonUtil.toBeanList(response.getData(), Sale.class);
        List<CashierItem> documentItems = SaleDzDayCallback.toRows(saleList);
        model.getView().showLoading();
        model.getView().showRecordsStatWithStatistics(documentItems, saleList, day ? null : response.getStatistics());
    }

    @Override
    protected void onFailure(ErrorResponse errorResponse) {
        model.getView().showLoading();
        model.getView().showResultError(errorResponse.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        model.getView().showLoading();
        model.getView().showResultError(response.getMessage());
    }
}
