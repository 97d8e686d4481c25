/*
 * Converts a page of settlement documents from SupplierDzPresenter.loadSupplyBalances into list
 * items and delivers them to CartView, with or without query metadata. onDataReceived decodes the
 * bills and wraps each recognized document type in a CashierItem carrying a view type, skipping
 * the rest. It then builds QueryParams from the statistics and the response's time fields and
 * calls one of two show methods, chosen by simpleList. silent and simpleList together gate
 * showEmpty in onStart. Failures go to showError; results go to showMessage and
 * onUpgradeInfoLoaded.
 */
package com.albefen.lcyg.dxb.ledger.presenter;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.common.bean.QueryParams;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

class DzDocumentListCallback extends HttpObserver {
    final SupplierDzPresenter presenter;
    final boolean silent;
    /**
     * Filled from the presenter's graphView argument.
     */
    final boolean simpleList;

    DzDocumentListCallback(SupplierDzPresenter presenter, BaseActivity activity,
                           boolean silent, boolean simpleList) {
        super(activity);
        this.presenter = presenter;
        this.silent = silent;
        this.simpleList = simpleList;
    }

    @Override
    protected void onStart(Disposable d) {
        if (!silent && !simpleList) {
            presenter.getView().showEmpty();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        // Holds items only for matched types, so it can be shorter than bills; the view receives
        // both lists, with the full bills list alongside.
        List<CashierItem> result = new ArrayList<>();
        List<SettlementBill> bills = JsonUtil.toBeanList(response.getData(), SettlementBill.class);
        // Map each document type to its list item view type
        for (SettlementBill bill : bills) {
            // Example: bills of types DXHS, GSTK and one unlisted type yield two items in input
            // order, with view types 2 and then 6; the unlisted bill remains only in bills. Seven
            // document types share view type 6.
            switch (DocumentType.of(bill.getDocumentType())) {
                case DXHS:
                    result.add(new CashierItem(2, bill));
                    break;
                case GSJS:
                case GSJSFJ:
                case GSTK:
                case GSYF:
                case GSYFFJ:
                case GSXDJS:
                case GSXDJSFJ:
                    result.add(new CashierItem(6, bill));
                    break;
                default:
                    break;
            }
        }
        Statistics statistics = response.getStatistics();
        QueryParams queryParams = null;
        if (statistics != null) {
            // After the JSON round trip, five top-level response fields are copied in: startTime,
            // endTime, st, et and others. With null statistics queryParams stays null, and none of
            // these time fields reach the view.
            queryParams = JsonUtil.fromJson(JsonUtil.toJson(statistics), QueryParams.class);
            queryParams.setStartTime(response.getStartTime());
            queryParams.setEndTime(response.getEndTime());
            queryParams.setSt(response.getSt());
            queryParams.setEt(response.getEt());
            queryParams.setOthers(response.getOthers());
        }
        presenter.getView().showLoading();
        // The simple path receives no query metadata at all.
        if (simpleList) {
            presenter.getView().showRecordsStat(result, bills);
        } else {
            presenter.getView().showRecordsStatWithStatistics(result, bills, queryParams);
        }
    }

    @Override
    protected void onFailure(ErrorResponse e) {
        presenter.getView().showLoading();
        presenter.getView().showError(e.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(response.getMessage());
        presenter.getView().onUpgradeInfoLoaded(response);
    }
}
