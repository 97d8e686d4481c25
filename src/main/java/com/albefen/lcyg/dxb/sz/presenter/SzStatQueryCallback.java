/*
 * Handles the reply to SzSupplierListPresenter's query, parsing SzPayRecord rows and Statistics.
 * The listOnly flag picks the view method: showEmployees with the rows alone, or showEmployeePage
 * with the rows and statistics.
 */
package com.albefen.lcyg.dxb.sz.presenter;

import io.reactivex.disposables.Disposable;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.sz.bean.SzPayRecord;
import com.albefen.lcyg.dxb.sz.view.SzListView;
import com.albefen.lcyg.dxb.util.JsonUtil;

import java.util.List;

class SzStatQueryCallback extends HttpObserver {
    final SzSupplierListPresenter presenter;
    final boolean silent;
    final boolean listOnly;

    SzStatQueryCallback(SzSupplierListPresenter presenter, BaseActivity activity, boolean silent, boolean listOnly) {
        super(activity);
        this.presenter = presenter;
        this.silent = silent;
        this.listOnly = listOnly;
    }

    @Override
    protected void onStart(Disposable handle) {
        // The start callback runs only when the request is neither silent nor listOnly, so setting
        // either flag skips it.
        if (!silent && !listOnly) {
            presenter.getView().showEmpty();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse data) {
        List<SzPayRecord> gsList = JsonUtil.toBeanList(data.getData(), SzPayRecord.class);
        Statistics statistics = data.getStatistics();
        // showLoading precedes the list, and the view is cast to SzListView, the presenter's own
        // view type.
        presenter.getView().showLoading();
        if (listOnly) {
            ((SzListView) presenter.getView()).showEmployees(gsList);
        } else {
            ((SzListView) presenter.getView()).showEmployeePage(gsList, statistics);
        }
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().showLoading();
        // Failures use showError here, while other results use showMessage.
        presenter.getView().showError(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse result) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(result.getMessage());
    }
}
