/*
 * Delivers the single-page result of DzBalancePresenter.loadAllSuppliesDz to
 * ItemLoaderView.showItemsWithProgress, together with the response statistics and opening balance.
 * onStart always calls showEmpty. Failures and other results each call showLoading and then
 * showMessage.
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

class SuppliesDzCallback extends HttpObserver {
    final DzBalancePresenter presenter;

    SuppliesDzCallback(DzBalancePresenter presenter, BaseActivity activity) {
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
        // The statistics are passed as received and may be null. A null opening balance is
        // replaced through NullableValues.valueOrDefault with 0.0 as the fallback, while a value
        // such as 250.0 passes through unchanged.
        presenter.getView().showItemsWithProgress(
                bills, response.getStatistics(),
                NullableValues.valueOrDefault(response.getOpeningBalance(), 0.0));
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
