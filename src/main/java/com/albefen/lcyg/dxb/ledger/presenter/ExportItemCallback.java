/*
 * Handles the export item query from SupplierExportPresenter and parses the returned bills. When
 * the response carries statistics, it also builds QueryParams carrying the response's time fields
 * and others map. Both go to showEmployeePage. The silent and listOnly flags only control whether
 * loading is shown at start.
 */
package com.albefen.lcyg.dxb.ledger.presenter;

import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.common.bean.QueryParams;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.JsonUtil;
import io.reactivex.disposables.Disposable;

import java.util.List;

@SuppressWarnings("all")
class ExportItemCallback extends HttpObserver {

    final boolean silent, listOnly;
    final SupplierExportPresenter owner;

    ExportItemCallback(SupplierExportPresenter owner,
                       BaseActivity activity,
                       boolean silent,
                       boolean listOnly) {
        super(activity);
        this.owner = owner;
        this.silent = silent;
        this.listOnly = listOnly;
    }

    @Override
    protected void onStart(Disposable request) {
        if (!silent && !listOnly) {
            owner.getView().showLoading();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        List<SettlementBill> datum = JsonUtil.toBeanList(response.getData(), SettlementBill.class);
        Statistics statistics = response.getStatistics();
        QueryParams params = null;
        if (statistics != null) {
            // Statistics is copied into QueryParams through a JSON round trip, so only properties
            // whose JSON names match in both classes carry over.
            params = JsonUtil.fromJson(JsonUtil.toJson(statistics), QueryParams.class);
            params.setStartTime(response.getStartTime());
            params.setEndTime(response.getEndTime());
            params.setSt(response.getSt());
            params.setEt(response.getEt());
            params.setOthers(response.getOthers());
        }
        owner.getView().hideLoading();
        // params stays null when the response has no statistics, and the view receives that null.
        owner.getView().showEmployeePage(datum, params);
    }

    @Override
    protected void onFailure(ErrorResponse response) {
        owner.getView().hideLoading();
        owner.getView().showError(response.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        owner.getView().hideLoading();
        owner.getView().showMessage(response.getMessage());
        owner.getView().handleResponse(response);
    }
}
