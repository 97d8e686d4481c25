/*
 * Handles the pay record query from PayRecordPresenter and parses the reply into SettlementBill
 * objects. The bills are sent either as a plain list or, for full requests, as a page with the
 * response's Statistics. Loading appears at start only when neither silent nor listOnly is set,
 * and every handler hides it.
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
class PayRecordCallback extends HttpObserver {

    final boolean silent, listOnly;
    final PayRecordPresenter owner;

    PayRecordCallback(PayRecordPresenter owner, BaseActivity activity, boolean silent, boolean listOnly) {
        super(activity);
        this.owner = owner;
        this.silent = silent;
        this.listOnly = listOnly;
    }

    @Override
    protected void onStart(Disposable failure) {
        if (!silent && !listOnly) {
            owner.getView().showLoading();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        List<SettlementBill> list = JsonUtil.toBeanList(response.getData(), SettlementBill.class);
        Statistics statistics = response.getStatistics();
        owner.getView().hideLoading();
        if (listOnly) {
            owner.getView().showEmployees(list);
        } else {
            // Statistics is passed as returned and is null if the response has none.
            owner.getView().showEmployeePage(list, statistics);
        }
    }

    @Override
    protected void onFailure(ErrorResponse response) {
        owner.getView().hideLoading();
        owner.getView().showError(response.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        owner.getView().hideLoading();
        // Unlike the dz callbacks, this handler only shows the message and makes no handleResponse
        // call.
        owner.getView().showMessage(response.getMessage());
    }
}
