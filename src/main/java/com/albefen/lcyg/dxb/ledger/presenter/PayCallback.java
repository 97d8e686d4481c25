/*
 * Handles the response of SupplyBalancePresenter.payBalance on an ItemListView. Unless silent is
 * set, onStart calls showEmpty. Received data is decoded into SettlementBill objects and passed to
 * showEmployeePage. Failures go to showError and other results go to showMessage, each after
 * showLoading.
 */
package com.albefen.lcyg.dxb.ledger.presenter;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.JsonUtil;

import java.util.List;

class PayCallback extends HttpObserver {
    final SupplyBalancePresenter presenter;
    /**
     * Only affects onStart; the data and error paths ignore it.
     */
    final boolean silent;

    PayCallback(SupplyBalancePresenter presenter, BaseActivity activity, boolean silent) {
        super(activity);
        this.presenter = presenter;
        this.silent = silent;
    }

    @Override
    protected void onStart(Disposable d) {
        if (!silent) {
            presenter.getView().showEmpty();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        List<SettlementBill> bills = JsonUtil.toBeanList(response.getData(), SettlementBill.class);
        presenter.getView().showLoading();
        // The second argument is null because no paging or statistics metadata is built from this
        // response, unlike the list callbacks.
        presenter.getView().showEmployeePage(bills, null);
    }

    @Override
    protected void onFailure(ErrorResponse e) {
        presenter.getView().showLoading();
        presenter.getView().showError(e.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(response.getMessage());
    }
}
