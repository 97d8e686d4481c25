/*
 * Handles one page from SaleListPresenter.loadSaleList. The sales are decoded, turned into rows by
 * the presenter's fillRows and shown on the SaleRecordView; the response statistics are passed
 * along only when the list is not limited by onlyMine. Failures go to showError and result
 * responses to showMessage.
 */
package com.albefen.lcyg.dxb.presenter2;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.listener.SaleRecordView;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

class SaleListPageCallback extends HttpObserver {
    final SaleListPresenter presenter;
    final boolean firstPage;
    /**
     * Matches the onlyMine flag of the request, which also sent Lcyg-Query-Stat as "0"; when it is
     * set, no statistics are passed to the view.
     */
    final boolean onlyMine;

    SaleListPageCallback(SaleListPresenter presenter, BaseActivity activity, boolean firstPage, boolean onlyMine) {
        super(activity);
        this.presenter = presenter;
        this.firstPage = firstPage;
        this.onlyMine = onlyMine;
    }

    @Override
    protected void onStart(Disposable disposable) {
        // Loading is shown only for later pages of the full list. First pages and onlyMine
        // requests load without it, though hideLoading runs either way.
        if (!firstPage && !onlyMine) {
            presenter.getView().showLoading();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        List<CashierItem> items = new ArrayList<>();
        List<Sale> sales = JsonUtil.toBeanList(response.getData(), Sale.class);
        presenter.fillRows(items, sales);
        Statistics statistics = response.getStatistics();
        presenter.getView().hideLoading();
        if (onlyMine) {
            ((SaleRecordView) presenter.getView()).showRecordsStat(items, sales);
        } else {
            ((SaleRecordView) presenter.getView()).showRecordsStatWithStatistics(items, sales, statistics);
        }
    }

    @Override
    protected void onFailure(ErrorResponse response) {
        presenter.getView().hideLoading();
        presenter.getView().showError(response.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().hideLoading();
        presenter.getView().showMessage(response.getMessage());
    }
}
