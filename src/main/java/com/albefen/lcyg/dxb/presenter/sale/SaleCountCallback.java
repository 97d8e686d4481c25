/*
 * Receives a sale-list response for SaleListPresenter and passes the parsed sales, with a record
 * count, to the view's showRecordSummary. Failures and non-data results are reported through
 * showMessage.
 */
package com.albefen.lcyg.dxb.presenter.sale;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.sale.bean.Sale;

import java.util.List;

class SaleCountCallback extends HttpObserver {

    final SaleListPresenter presenter;

    SaleCountCallback(SaleListPresenter presenter, BaseActivity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    protected void onStart(Disposable d) {
        presenter.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse model) {
        // Only the response total feeds the Statistics object, so the view receives a record count
        // and no other summary fields.
        List<Sale> sales = JsonUtil.toBeanList(model.getData(), Sale.class);
        long total = model.getTotal();
        Statistics statistics = new Statistics();
        statistics.setRecordCount(total);
        presenter.getView().showLoading();
        presenter.getView().showRecordSummary(sales, statistics);
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().showLoading();
        // Failures use showMessage here, while SaleSearchCallback sends them to showError.
        presenter.getView().showMessage(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse model) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(model.getMessage());
    }
}
