/*
 * Builds the supplier sales overview request for one page of ten and hands the response to
 * SaleOverviewCallback, which updates the SaleListStatView.
 */
package com.albefen.lcyg.dxb.presenter2;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.listener.SaleListStatView;

public class SaleOverviewPresenter extends PresenterHolder<SaleListStatView> {
    public SaleOverviewPresenter(SaleListStatView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * responseMode is sent as pageIndex, and only page 1 asks for statistics through the
     * Lcyg-Query-Stat header, matching the callback that reads them only for page 1. Dates pass
     * through the DateUtils start and end conversions.
     */
    public void loadOverview(int responseMode, String st, String et, boolean silent) {
        ApiClient.createWithHeaders(FormParams.toMap(
                new String[]{"Lcyg-Response-Mode", "Lcyg-Query-Stat"},
                new String[]{"3", responseMode == 1 ? "1" : "0"})
        ).getForm("https://api.store.example/api/tenant/sales/supplier/overview", new String[]{
                "pageIndex", "pageSize", "st", "et"
        }, new String[]{String.valueOf(responseMode), "10", DateUtils.toStartTime(st), DateUtils.toEndTime(et, true)})
                .subscribe(new SaleOverviewCallback(this, activity, silent, responseMode));
    }
}
