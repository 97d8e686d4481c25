/*
 * Receives the result of DzSalesPresenter.loadDzTotal and parses the data into Sale beans. It
 * hands them to showSalesSummary with a Statistics built from the response total alone. The
 * loading indicator is shown on start and hidden in each hook, and the other two hooks show the
 * error or response message.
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

class DzCountCallback extends HttpObserver {

    final DzSalesPresenter presenter;

    DzCountCallback(DzSalesPresenter presenter, BaseActivity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    protected void onStart(Disposable disposable) {
        presenter.getView().showLoading();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        List sales = JsonUtil.toBeanList(response.getData(), Sale.class);
        presenter.getView().dismissLoading();

        // A fresh Statistics carries only the record count from the response total. Its other
        // fields keep whatever defaults Statistics has.
        Statistics statistics = new Statistics();
        statistics.setRecordCount(response.getTotal());
        presenter.getView().showSalesSummary(sales, statistics);
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().dismissLoading();
        presenter.getView().showMessage(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().dismissLoading();
        presenter.getView().showMessage(response.getMessage());
    }
}
