/*
 * Handles the reply to DzRecordPresenter.queryDzCount. It parses the returned bills, wraps the
 * server's total in a new Statistics object and hands both to the owner's view. Loading is shown
 * on start and hidden in every handler. Failures only show a message, with no showError or
 * handleResponse call.
 */
package com.albefen.lcyg.dxb.ledger.presenter;

import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.JsonUtil;
import io.reactivex.disposables.Disposable;

import java.util.List;

@SuppressWarnings("all")
class DzCountCallback extends HttpObserver {

    final DzRecordPresenter owner;

    DzCountCallback(DzRecordPresenter owner, BaseActivity activity) {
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
        // Only the record count is filled in; every other Statistics field keeps its default.
        Statistics statistics = new Statistics();
        statistics.setRecordCount(response.getTotal());
        owner.getView().showSummary(datum, statistics);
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
