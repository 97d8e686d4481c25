/*
 * Receives the result of DzSalesPresenter.loadDzSales and routes the parsed Sale beans by
 * listOnly. With listOnly they go to showEmployees as a plain list. Otherwise they go to
 * showEmployeePage with a QueryParams built from the response total and time range. The loading
 * indicator is shown only when neither quiet nor listOnly is set, and it is hidden in every
 * completion hook.
 */
package com.albefen.lcyg.dxb.presenter.sale;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.common.bean.QueryParams;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.sale.bean.Sale;

import java.util.List;

class DzSalesCallback extends HttpObserver {

    final DzSalesPresenter presenter;
    /**
     * Must match the flags given to loadDzSales, because listOnly there also changes the count
     * header and the time parameters sent.
     */
    final boolean quiet;
    final boolean listOnly;

    DzSalesCallback(DzSalesPresenter presenter, BaseActivity activity, boolean quiet, boolean listOnly) {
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
        presenter.getView().dismissLoading();
        // In list mode the presenter sent a count header of 0, and no total is read here.
        if (listOnly) {
            presenter.getView().showEmployees(sales);
        } else {
            // QueryParams are built field by field from the response, rather than copied from a
            // statistics object.
            QueryParams params = new QueryParams();
            params.setRecordCount(response.getTotal());
            params.setStartTime(response.getStartTime());
            params.setEndTime(response.getEndTime());
            params.setSt(response.getSt());
            params.setEt(response.getEt());
            params.setOthers(response.getOthers());

            presenter.getView().showEmployeePage(sales, params);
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
        // The full response is also handed to onUpgradeInfoLoaded after the message.
        presenter.getView().onUpgradeInfoLoaded(response);
    }
}
