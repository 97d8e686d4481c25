/*
 * Receives a list of settlement bills and routes it to one of two ItemEditView methods. Without
 * noTotal, the response total is wrapped in a Statistics object for the paged showEmployeePage.
 * With noTotal, showEmployees gets the bare list. The loading indicator is shown only when the
 * request is neither silent nor noTotal, but every completion path hides it.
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

class BalanceListCallback extends HttpObserver {
    final BalancePresenter presenter;
    final boolean silent;
    final boolean noTotal;

    BalanceListCallback(BalancePresenter presenter, BaseActivity activity, boolean silent, boolean noTotal) {
        super(activity);
        this.presenter = presenter;
        this.silent = silent;
        this.noTotal = noTotal;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable disposable) {
        // Either flag suppresses the indicator; for example silent=false with noTotal=true shows
        // nothing, and onDataReceived still calls hideLoading.
        if (!silent && !noTotal) {
            presenter.getView().showLoading();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        List<SettlementBill> list = JsonUtil.toBeanList(response.getData(), SettlementBill.class);
        long total = response.getTotal();
        Statistics statistics = new Statistics();
        // Only the record count is set on the Statistics object; showEmployeePage receives nothing
        // else from it.
        statistics.setRecordCount(total);
        presenter.getView().hideLoading();
        if (noTotal) {
            ((ItemEditView) presenter.getView()).showEmployees(list);
        } else {
            ((ItemEditView) presenter.getView()).showEmployeePage(list, statistics);
        }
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
