/*
 * Handles one page of a supplier's sales detail requested by
 * SaleDetailPresenter.loadSupplierSales. The presenter's fillRows expands the parsed Sale list
 * into CashierItem rows, and both the rows and the sales reach the SaleRecordView. Page 1 also
 * gets the response's Statistics, which the request asks for only on page 1.
 */
package com.albefen.lcyg.dxb.presenter2;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.listener.SaleRecordView;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

class ProductSalesDetailCallback extends HttpObserver {
    final SaleDetailPresenter presenter;
    final boolean silent;
    final int pageIndex;

    ProductSalesDetailCallback(SaleDetailPresenter presenter, BaseActivity activity, boolean silent, int pageIndex) {
        super(activity);
        this.presenter = presenter;
        this.silent = silent;
        this.pageIndex = pageIndex;
    }

    @Override
    protected void onStart(Disposable disposable) {
        if (!silent && pageIndex == 1) {
            presenter.getView().showEmpty();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse body) {
        // fillRows fills this list in place and also overwrites realMoney on product-type sales,
        // so the sales passed to the view below carry the recomputed totals.
        List<CashierItem> cashierItemList = new ArrayList<>();
        List<Sale> sales = JsonUtil.toBeanList(body.getData(), Sale.class);
        presenter.fillRows(cashierItemList, sales);
        Statistics statistics = body.getStatistics();
        presenter.getView().showLoading();
        // Later pages drop statistics, matching the Lcyg-Query-Stat value of 0 that their request
        // sends.
        if (pageIndex > 1) {
            ((SaleRecordView) presenter.getView()).showRecordsStat(cashierItemList, sales);
        } else {
            ((SaleRecordView) presenter.getView()).showRecordsStatWithStatistics(cashierItemList, sales, statistics);
        }
    }

    @Override
    protected void onFailure(ErrorResponse errorData) {
        presenter.getView().showLoading();
        // Failures reach showError, while the onResult hook shows the body's message instead.
        presenter.getView().showError(errorData.getMsg());
    }

    @Override
    protected void onResult(ApiResponse body) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(body.getMessage());
    }
}
