/*
 * Delivers the supply-balance list requested by DzBalancePresenter.loadDzList to an
 * ItemLoaderView, either as a plain list or as a page with query metadata. The simpleList flag,
 * which the presenter fills from its graphView argument, picks showEmployees or showEmployeePage.
 * Together with silent, it also decides whether onStart calls showEmpty. onFailure reports through
 * showError, while onResult shows the response message and passes the whole response to
 * onUpgradeInfoLoaded.
 */
package com.albefen.lcyg.dxb.ledger.presenter;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.common.bean.QueryParams;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.JsonUtil;

import java.util.List;

class DzBalanceListCallback extends HttpObserver {
    final DzBalancePresenter presenter;
    /**
     * Only read in onStart; data and errors are delivered whatever its value.
     */
    final boolean silent;
    final boolean simpleList;

    DzBalanceListCallback(DzBalancePresenter presenter, BaseActivity activity,
                          boolean silent, boolean simpleList) {
        super(activity);
        this.presenter = presenter;
        this.silent = silent;
        this.simpleList = simpleList;
    }

    @Override
    protected void onStart(Disposable d) {
        // showEmpty runs only when both flags are false; if either silent or simpleList is true,
        // nothing is shown at start.
        if (!silent && !simpleList) {
            presenter.getView().showEmpty();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        List<SettlementBill> bills = JsonUtil.toBeanList(response.getData(), SettlementBill.class);
        Statistics statistics = response.getStatistics();
        QueryParams queryParams = null;
        if (statistics != null) {
            // Statistics become QueryParams by serializing to JSON and parsing back, so fields
            // with matching JSON names carry over, and the others map is attached afterwards. With
            // null statistics queryParams stays null, and showEmployeePage receives null.
            queryParams = JsonUtil.fromJson(JsonUtil.toJson(statistics), QueryParams.class);
            queryParams.setOthers(response.getOthers());
        }
        presenter.getView().showLoading();
        // The simple path drops queryParams and hands the view the bills alone.
        if (simpleList) {
            presenter.getView().showEmployees(bills);
        } else {
            presenter.getView().showEmployeePage(bills, queryParams);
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
