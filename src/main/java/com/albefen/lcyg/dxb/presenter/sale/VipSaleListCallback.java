/*
 * Receives the sale page requested by VipSaleListPresenter.loadSales. It has the presenter's
 * buildSaleRows turn the sales into header, product, payment and footer rows, then passes the rows
 * and sales to the view. The silent flag and payType decide whether onStart clears the view.
 * listOnly decides whether the response's statistics are passed on.
 */
package com.albefen.lcyg.dxb.presenter.sale;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.sale.bean.Sale;

import java.util.ArrayList;
import java.util.List;

/**
 * Observer for the request sent by VipSaleListPresenter.loadSales. It turns the returned sales into
 * display rows using the presenter's row builder.
 */
class VipSaleListCallback extends HttpObserver {

    final VipSaleListPresenter presenter;
    final boolean silent, listOnly;
    /**
     * payType is the pt value given to loadSales. Any non-null value stops onStart from calling
     * showEmpty, even when silent is false.
     */
    final String payType;

    VipSaleListCallback(VipSaleListPresenter presenter, BaseActivity activity, boolean silent, String payType, boolean listOnly) {
        super(activity);
        this.presenter = presenter;
        this.silent = silent;
        this.payType = payType;
        this.listOnly = listOnly;
    }

    @Override
    protected void onStart(Disposable d) {
        if (!silent&&payType==null) {
            presenter.getView().showEmpty();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse model) {
        // A fresh list is required here because buildSaleRows only appends and never clears.
        ArrayList<CashierItem> rows = new ArrayList<>();
        List<Sale> sales = JsonUtil.toBeanList(model.getData(), Sale.class);
        presenter.buildSaleRows(rows, sales);
        // Statistics come straight from the response rather than being built from a total, as
        // SaleSearchCallback does.
        Statistics statistics = model.getStatistics();
        presenter.getView().showLoading();
        if (listOnly) {
            presenter.getView().showRecordsStat(rows, sales);
        } else {
            presenter.getView().showRecordsStatWithStatistics(rows, sales, statistics);
        }
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().showLoading();
        presenter.getView().showError(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse model) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(model.getMessage());
    }
}
