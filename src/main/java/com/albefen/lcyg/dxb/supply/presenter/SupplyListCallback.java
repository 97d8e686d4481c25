/*
 * Receives a page of supply documents, turns them into list rows through the presenter's
 * buildRows, and gives both the rows and the records to the record view. The two flags set at
 * construction decide whether a loading indicator is shown and whether the reply's statistics are
 * passed on.
 */
package com.albefen.lcyg.dxb.supply.presenter;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.supply.view.SupplyRecordView;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.supply.bean.SupplyRecord;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

class SupplyListCallback extends HttpObserver {
    private final boolean isRejectedOnly;
    private final boolean isSelectable;
    private final SupplyListPresenter presenter;

    SupplyListCallback(SupplyListPresenter presenter, BaseActivity activity, boolean isRejectedOnly, boolean isSelectable) {
        super(activity);
        this.presenter = presenter;
        this.isRejectedOnly = isRejectedOnly;
        this.isSelectable = isSelectable;
    }

    @Override
    protected void onStart(Disposable handle) {
        // Loading is shown only when both flags are false, yet every outcome hides it; for
        // example, a selectable load never shows loading but still calls hideLoading.
        if (!isRejectedOnly && !isSelectable)
            presenter.getView().showLoading();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        List<CashierItem> plans = new ArrayList<>();
        List<SupplyRecord> records = JsonUtil.toBeanList(response.getData(), SupplyRecord.class);
        presenter.buildRows(plans, records);
        Statistics statistics = response.getStatistics();
        presenter.getView().hideLoading();
        // Selectable loads are sent with Lcyg-Query-Stat set to 0, so their statistics are left
        // out; all other loads pass the response statistics along.
        if (isSelectable) {
            ((SupplyRecordView) presenter.getView()).showRecordsStat(plans, records);
        } else {
            ((SupplyRecordView) presenter.getView()).showRecordsStatWithStatistics(plans, records, statistics);
        }
    }

    @Override
    protected void onFailure(ErrorResponse errorResponse) {
        presenter.getView().hideLoading();
        presenter.getView().showError(errorResponse.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().hideLoading();
        presenter.getView().showMessage(response.getMessage());
    }
}
