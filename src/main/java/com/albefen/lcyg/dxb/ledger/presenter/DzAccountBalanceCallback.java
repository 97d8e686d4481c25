/*
 * Turns the supplier reconciliation response requested by
 * SupplierDzPresenter.loadAllSupplyBalances into chart data on the presenter's CartView. onStart
 * calls showEmpty before any data is handled. onDataReceived decodes the bills, reads two optional
 * balances from the response's extra map and hands everything to drawChart. onFailure and onResult
 * each call showLoading and then show a message.
 */
package com.albefen.lcyg.dxb.ledger.presenter;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.util.NullableValues;

import java.util.List;
import java.util.Map;

class DzAccountBalanceCallback extends HttpObserver {
    /**
     * Kept only to reach the view through getView(); no presenter state is read or changed.
     */
    final SupplierDzPresenter presenter;

    DzAccountBalanceCallback(SupplierDzPresenter presenter, BaseActivity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    protected void onStart(Disposable d) {
        presenter.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        List<SettlementBill> bills = JsonUtil.toBeanList(response.getData(), SettlementBill.class);
        presenter.getView().showLoading();
        Map<String, Object> others = response.getOthers();
        // Both balances start at 0.0 and keep that value when the others map is null, a key is
        // missing or a value fails to parse, so drawChart always receives plain numbers.
        double accountBalance = 0.0;
        double timeAccountBalance = 0.0;
        if (others != null) {
            if (others.get("accountBalance") != null) {
                try {
                    // Converting with toString and then parseDouble accepts a number or a numeric
                    // string: 12.5 or "12.5" gives 12.5, while "n/a" throws NumberFormatException,
                    // which is caught below and leaves 0.0.
                    accountBalance = Double.parseDouble(others.get("accountBalance").toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (others.get("timeAccountBalance") != null) {
                try {
                    timeAccountBalance = Double.parseDouble(others.get("timeAccountBalance").toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // A null opening balance is passed through NullableValues.valueOrDefault with 0.0 as the
        // fallback; the statistics go through as received.
        presenter.getView().drawChart(
                bills,
                response.getStatistics(),
                NullableValues.valueOrDefault(response.getOpeningBalance(), 0.0),
                accountBalance,
                timeAccountBalance);
    }

    @Override
    protected void onFailure(ErrorResponse e) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(e.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(response.getMessage());
    }
}
