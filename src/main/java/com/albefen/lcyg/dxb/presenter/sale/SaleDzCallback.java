/*
 * Receives the result of a sale request made through SaleSubmitPresenter and passes each stage to
 * that presenter's view. onStart calls showEmpty unless the call is silent. Every later callback
 * calls showLoading first, then shows the parsed sale list, an error or a message.
 */
package com.albefen.lcyg.dxb.presenter.sale;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.JsonUtil;

import java.util.List;

class SaleDzCallback extends HttpObserver {

    final SaleSubmitPresenter model;
    /**
     * When true, onStart skips showEmpty; the other callbacks behave the same either way.
     */
    final boolean silent;

    SaleDzCallback(SaleSubmitPresenter model, BaseActivity activity, boolean silent) {
        super(activity);
        this.model = model;
        this.silent = silent;
    }

    @Override
    protected void onStart(Disposable disposable) {
        if(!silent) model.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        List<Sale> sales = JsonUtil.toBeanList(response.getData(), Sale.class);
        model.getView().showLoading();
        // The second argument is null, so this page carries no Statistics, unlike the first page
        // in the VIP callbacks.
        model.getView().showEmployeePage(sales, null);
    }

    @Override
    protected void onFailure(ErrorResponse errorResponse) {
        model.getView().showLoading();
        model.getView().showError(errorResponse.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        model.getView().showLoading();
        model.getView().showMessage(response.getMessage());
    }
}
