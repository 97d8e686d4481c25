/*
 * Handles the dz statement query from SupplyBalanceDzPresenter. Each returned bill becomes a
 * CashierItem whose view type depends on its document type, and QueryParams is built from the
 * response statistics when present. The view gets the typed items, the raw bill list and, for full
 * requests, the params. Loading is shown at start only when neither silent nor listOnly is set,
 * and every handler hides it.
 */
package com.albefen.lcyg.dxb.ledger.presenter;

import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.common.bean.QueryParams;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.JsonUtil;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
class StatementCallback extends HttpObserver {

    final boolean silent, listOnly;
    final SupplyBalanceDzPresenter owner;

    StatementCallback(SupplyBalanceDzPresenter owner, BaseActivity activity, boolean silent, boolean listOnly) {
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
        List<CashierItem> employees = new ArrayList<>();
        List<SettlementBill> datum = JsonUtil.toBeanList(response.getData(), SettlementBill.class);
        SettlementBill bill;
        // DocumentType.valueOf throws IllegalArgumentException for a name with no matching
        // constant and NullPointerException for null, so such a bill stops the whole handler.
        // Types outside the listed cases get no item, so employees can be shorter than datum.
        for (int i = 0; i < datum.size(); i++) {
            bill = datum.get(i);
            // item view type: 6 for settlement documents, 2 for DXHS
            switch (DocumentType.valueOf(bill.getDocumentType())) {
                case GSJS:
                case GSJSFJ:
                case GSTK:
                case GSYF:
                case GSYFFJ:
                case GSXDJS:
                case GSXDJSFJ:
                    employees.add(new CashierItem(6, bill));
                    break;
                case DXHS:
                    employees.add(new CashierItem(2, bill));
                    break;
            }
        }
        QueryParams params = null;
        Statistics statistics = response.getStatistics();
        if (statistics != null) {
            // As in ExportItemCallback, Statistics properties copy into QueryParams only where the
            // JSON names match. With no statistics, params stays null.
            params = JsonUtil.fromJson(JsonUtil.toJson(statistics), QueryParams.class);
            params.setStartTime(response.getStartTime());
            params.setEndTime(response.getEndTime());
            params.setSt(response.getSt());
            params.setEt(response.getEt());
            params.setOthers(response.getOthers());
        }
        owner.getView().hideLoading();
        // listOnly requests leave params out entirely. Full requests receive it, whether null or
        // not.
        if (listOnly) {
            owner.getView().showRecordsStat(employees, datum);
        } else {
            owner.getView().showRecordsStatWithStatistics(employees, datum, params);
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
