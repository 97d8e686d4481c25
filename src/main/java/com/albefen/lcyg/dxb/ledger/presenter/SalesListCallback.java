/*
 * Receives a list of sales records, parsed as SettlementBill objects, and passes them to
 * ItemEditView.showDetails together with the response total wrapped in a Statistics object.
 * Loading is shown unconditionally on start and hidden on every completion path.
 */
package com.albefen.lcyg.dxb.ledger.presenter;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.view.listing.ItemEditView;

import java.util.List;

class SalesListCallback extends HttpObserver {

    final BalancePresenter presenter;

    SalesListCallback(BalancePresenter presenter, BaseActivity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable disposable) {
        presenter.getView().showLoading();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        List<SettlementBill> list = JsonUtil.toBeanList(response.getData(), SettlementBill.class);
        long total = response.getTotal();
        Statistics statistics = new Statistics();
        // Only the record count is filled in, so showDetails gets no other statistics from this
        // response.
        statistics.setRecordCount(total);
        presenter.getView().hideLoading();
        ((ItemEditView) presenter.getView()).showDetails(list, statistics);
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().hideLoading();
        // Failures are reported with showMessage here, whereas BalanceListCallback and
        // BalanceQueryCallback use showError.
        presenter.getView().showMessage(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().hideLoading();
        presenter.getView().showMessage(response.getMessage());
    }
}
