/*
 * Delivers the hs query result to the DocListView. Summary queries go to showEmployees without
 * statistics, and all others go to showEmployeePage with the response statistics. Transport
 * failures go to showError, unlike the other callbacks here, which use showMessage.
 */
package com.albefen.lcyg.dxb.supply.balance;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.doc.view.DocListView;

import java.util.List;

class SupplyHsQueryCallback extends HttpObserver {
    final SupplyHsPresenter presenter;
    final boolean quiet;
    /**
     * Must match the summary flag that queryStats sent, because it decides both the start
     * behaviour and which view method receives the records.
     */
    final boolean summary;

    SupplyHsQueryCallback(SupplyHsPresenter presenter, BaseActivity activity,
                          boolean quiet, boolean summary) {
        super(activity);
        this.presenter = presenter;
        this.quiet = quiet;
        this.summary = summary;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable disposable) {
        // Only a query that is neither quiet nor a summary calls showEmpty at start.
        if (!quiet && !summary) {
            presenter.getView().showEmpty();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse result) {
        List<SettlementBill> records = JsonUtil.toBeanList(result.getData(), SettlementBill.class);
        // Statistics are read on both branches but used only for the page result.
        Statistics statistics = result.getStatistics();
        presenter.getView().showLoading();
        if (summary) {
            ((DocListView) presenter.getView()).showEmployees(records);
        } else {
            ((DocListView) presenter.getView()).showEmployeePage(records, statistics);
        }
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().showLoading();
        presenter.getView().showError(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse result) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(result.getMessage());
    }
}
