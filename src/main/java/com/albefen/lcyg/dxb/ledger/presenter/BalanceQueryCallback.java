/*
 * Handles the reply to a single settlement bill lookup by parsing the data into a SettlementBill
 * and passing it to the ItemActionView's onSelect. A loading indicator is shown from start until
 * data, failure or result arrives.
 */
package com.albefen.lcyg.dxb.ledger.presenter;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.util.JsonUtil;

class BalanceQueryCallback extends HttpObserver {
    final BalanceRecordPresenter presenter;

    BalanceQueryCallback(BalanceRecordPresenter presenter, BaseActivity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable disposable) {
        presenter.getView().showLoading();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        SettlementBill bill = JsonUtil.toBean(response.getData(), SettlementBill.class);
        // onSelect runs before hideLoading, so the view receives the bill while the indicator is
        // still shown.
        presenter.getView().onSelect(bill);
        presenter.getView().hideLoading();
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().hideLoading();
        presenter.getView().showError(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().hideLoading();
        presenter.getView().showMessage(response.getMessage());
    }
}
