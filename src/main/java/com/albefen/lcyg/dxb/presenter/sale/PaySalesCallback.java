/*
 * Receives the result of PaySalesPresenter.loadPaySales and parses the data into Sale beans. It
 * shows them either as a plain list when listOnly, or as a page together with the response's
 * Statistics. The loading indicator appears only when neither quiet nor listOnly is set, and it is
 * hidden in every completion hook.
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

class PaySalesCallback extends HttpObserver {

    final PaySalesPresenter presenter;
    final boolean quiet;
    final boolean listOnly;

    PaySalesCallback(PaySalesPresenter presenter, BaseActivity activity, boolean quiet, boolean listOnly) {
        super(activity);
        this.presenter = presenter;
        this.quiet = quiet;
        this.listOnly = listOnly;
    }

    @Override
    protected void onStart(Disposable disposable) {
        if (!quiet && !listOnly) {
            presenter.getView().showLoading();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        List sales = JsonUtil.toBeanList(response.getData(), Sale.class);
        // Statistics are taken as sent and may be null. In list mode the presenter sent a stat
        // header of 0, and the value is not used.
        Statistics statistics = response.getStatistics();
        presenter.getView().dismissLoading();
        if (listOnly) {
            presenter.getView().showEmployees(sales);
        } else {
            // The page view receives the Statistics object directly, with no copy into
            // QueryParams.
            presenter.getView().showEmployeePage(sales, statistics);
        }
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().dismissLoading();
        presenter.getView().showError(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().dismissLoading();
        presenter.getView().showMessage(response.getMessage());
    }
}
