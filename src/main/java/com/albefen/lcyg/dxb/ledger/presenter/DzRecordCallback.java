/*
 * Handles the paged dz record query from DzRecordPresenter and parses the reply into
 * SettlementBill objects. The two flags fixed at construction decide whether a loading indicator
 * appears. They also decide whether the bills go to a plain list or to a page view with query
 * metadata.
 */
package com.albefen.lcyg.dxb.ledger.presenter;

import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.common.bean.QueryParams;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.JsonUtil;
import io.reactivex.disposables.Disposable;

import java.util.List;

@SuppressWarnings("all")
class DzRecordCallback extends HttpObserver {

    final DzRecordPresenter owner;
    /**
     * Setting silent or listOnly suppresses showLoading at start, but every handler still calls
     * hideLoading.
     */
    final boolean silent, listOnly;

    DzRecordCallback(DzRecordPresenter owner,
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
        owner.getView().hideLoading();
        // listOnly requests get only the bills. Full requests also receive a QueryParams built
        // from the response's total, its four time fields and its others map.
        if (listOnly) {
            owner.getView().showEmployees(datum);
        } else {
            QueryParams params = new QueryParams();
            params.setRecordCount(response.getTotal());
            params.setStartTime(response.getStartTime());
            params.setEndTime(response.getEndTime());
            params.setSt(response.getSt());
            params.setEt(response.getEt());
            params.setOthers(response.getOthers());
            owner.getView().showEmployeePage(datum, params);
        }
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
