/*
 * Receives one page of a product's sales, converts it into cashier rows through
 * ProductSalesPresenter.convertSales, and passes the rows with the raw items to the view. Only the
 * first page is shown with the response statistics, matching the stat header that loadProductSales
 * sends for page 1 alone.
 */
package com.albefen.lcyg.dxb.supply.balance;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.sale.bean.SaleProduct;

import java.util.ArrayList;
import java.util.List;

class SaleListCallback extends HttpObserver {
    final ProductSalesPresenter presenter;
    /**
     * quiet only matters on page 1, since later pages never call showEmpty.
     */
    final boolean quiet;
    final int pageIndex;

    SaleListCallback(ProductSalesPresenter presenter, BaseActivity activity, boolean quiet, int pageIndex) {
        super(activity);
        this.presenter = presenter;
        this.quiet = quiet;
        this.pageIndex = pageIndex;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable disposable) {
        // Only a non-quiet load of page 1 calls showEmpty at start; later pages and quiet reloads
        // leave the view unchanged here.
        if (!quiet && this.pageIndex == 1) {
            presenter.getView().showEmpty();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse result) {
        List<CashierItem> records = new ArrayList<>();
        List<SaleProduct> items = JsonUtil.toBeanList(result.getData(), SaleProduct.class);
        presenter.convertSales(records, items);
        Statistics statistics = result.getStatistics();
        presenter.getView().showLoading();
        // A pageIndex above 1 drops the statistics; page 1, or any index below 1, uses the variant
        // that takes statistics.
        if (pageIndex > 1) {
            presenter.getView().showRecordsStat(records, items);
        } else {
            presenter.getView().showRecordsStatWithStatistics(records, items, statistics);
        }
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse result) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(result.getMessage());
    }
}
