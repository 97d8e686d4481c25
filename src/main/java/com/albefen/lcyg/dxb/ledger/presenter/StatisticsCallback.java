/*
 * Handles the totals request from SupplyBalanceDzPresenter. The returned bills, the response's
 * Statistics and its opening balance go to the view's showTotals in one call. Loading is shown at
 * start and hidden in every handler, and failures only show a message.
 */
package com.albefen.lcyg.dxb.ledger.presenter;

import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.util.NullableValues;
import io.reactivex.disposables.Disposable;

import java.util.List;

@SuppressWarnings("all")
class StatisticsCallback extends HttpObserver {

    final SupplyBalanceDzPresenter owner;

    StatisticsCallback(SupplyBalanceDzPresenter owner, BaseActivity activity) {
        super(activity);
        this.owner = owner;
    }

    @Override
    protected void onStart(Disposable request) {
        owner.getView().showLoading();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        List<SettlementBill> datum = JsonUtil.toBeanList(response.getData(), SettlementBill.class);
        owner.getView().hideLoading();
        // The opening balance goes through NullableValues.valueOrDefault with 0.0 as the default.
        // The Statistics object is passed as returned and may be null.
        owner.getView().showTotals(datum, response.getStatistics(), NullableValues.valueOrDefault(response.getOpeningBalance(), 0.0));
    }

    @Override
    protected void onFailure(ErrorResponse response) {
        owner.getView().hideLoading();
        owner.getView().showMessage(response.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        owner.getView().hideLoading();
        owner.getView().showMessage(response.getMessage());
    }
}
