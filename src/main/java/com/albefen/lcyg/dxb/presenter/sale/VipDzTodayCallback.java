/*
 * Handles one page of today's VIP reconciliation list from VipDzTodayModel.loadVipDz in the same
 * way as VipDzCallback. Page 1 calls showEmpty at the start, unless the call is silent, and fills
 * the view with a Statistics object that holds the total record count. Later pages are appended
 * through showEmployees without statistics. Errors go to showError and result messages to
 * showMessage.
 */
package com.albefen.lcyg.dxb.presenter.sale;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.vip.bean.VipAccount;

import java.util.List;

class VipDzTodayCallback extends HttpObserver {

    final VipDzTodayModel model;
    final boolean silent;
    /**
     * 1 means the first page; it chooses between the two onStart paths and the two onDataReceived
     * paths.
     */
    final int pageIndex;

    VipDzTodayCallback(VipDzTodayModel model, BaseActivity activity, boolean silent, int pageIndex) {
        super(activity);
        this.model = model;
        this.silent = silent;
        this.pageIndex = pageIndex;
    }

    @Override
    protected void onStart(Disposable disposable) {
        if(!silent && pageIndex==1) model.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        List<VipAccount> vips = JsonUtil.toBeanList(response.getData(), VipAccount.class);
        model.getView().showLoading();
        // Any page index of 1 or less takes the else branch and replaces the list. Only higher
        // pages append to it.
        if (pageIndex>1){
            model.getView().showEmployees(vips);
        } else {
            Statistics statistics = new Statistics();
            // This total depends on VipDzTodayModel sending the count header "1" for page 1; later
            // pages ask for no count.
            statistics.setRecordCount(response.getTotal());
            model.getView().showEmployeePage(vips, statistics);
        }
    }

    @Override
    protected void onFailure(ErrorResponse errorResponse) {
        model.getView().showLoading();
        model.getView().showError(errorResponse.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        model.getView().showLoading();
        model.getView().showMessage(response.getMessage());
    }
}
