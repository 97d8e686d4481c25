/*
 * Handles the reply to SzTypeListPresenter's list query, parsing the data as SzPayRecord rows plus
 * Statistics. The showAll flag that set the request's stat header also picks the view method. A
 * request sent with the header at "0" ends in showEmployees, and one sent at "1" ends in
 * showEmployeePage with the statistics.
 */
package com.albefen.lcyg.dxb.sz.presenter;

import io.reactivex.disposables.Disposable;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.sz.bean.SzPayRecord;
import com.albefen.lcyg.dxb.sz.view.SzSummaryListView;
import com.albefen.lcyg.dxb.util.JsonUtil;

import java.util.List;

class SzListCallback extends HttpObserver {
    final SzTypeListPresenter presenter;
    final boolean refresh;
    /**
     * Set from the supplierId argument of SzTypeListPresenter.queryList.
     */
    final String szTypeId;
    final boolean showAll;

    SzListCallback(SzTypeListPresenter presenter, BaseActivity activity,
                          boolean refresh, String szTypeId, boolean showAll) {
        super(activity);
        this.presenter = presenter;
        this.refresh = refresh;
        this.szTypeId = szTypeId;
        this.showAll = showAll;
    }

    @Override
    protected void onStart(Disposable handle) {
        // Only a non-refresh request with no supplier id calls showEmpty at the start; for
        // example, refresh=true or any non-null id skips it.
        if (!refresh && szTypeId == null) {
            presenter.getView().showEmpty();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse data) {
        List<SzPayRecord> szPayRecords = JsonUtil.toBeanList(data.getData(), SzPayRecord.class);
        Statistics statistics = data.getStatistics();
        presenter.getView().showLoading();
        // The view is cast to SzSummaryListView, the presenter's view type, to reach the two list
        // methods, and statistics are passed only on the paged branch.
        if (showAll) {
            ((SzSummaryListView) presenter.getView()).showEmployees(szPayRecords);
        } else {
            ((SzSummaryListView) presenter.getView()).showEmployeePage(szPayRecords, statistics);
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
