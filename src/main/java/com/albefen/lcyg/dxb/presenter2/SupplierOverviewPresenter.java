/*
 * Requests supplier overview figures for a date range and hands the response, together with the
 * quiet flag, to a ProportionCallback for the SaleStatView.
 */
package com.albefen.lcyg.dxb.presenter2;

import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.listener.SaleStatView;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.util.DateUtils;

public class SupplierOverviewPresenter extends PresenterHolder<SaleStatView> {
    public SupplierOverviewPresenter(SaleStatView view, BaseActivity activity) {
        super(view, activity);
    }

    public void loadOverview(String start, String end, boolean quiet) {
        // Sends Lcyg-Response-Mode "2" and Lcyg-Query-Stat "1". start goes through
        // toStartDateParam and end through toDateParam with true, just as the list presenters
        // convert st and et.
        ApiClient.createWithHeaders(FormParams.toMap(new String[]{"Lcyg-Response-Mode", "Lcyg-Query-Stat"},
                new String[]{"2", "1"}))
                .getForm("https://api.example/api/tenant/sales/supplier/overview", new String[]{"st", "et"},
                        new String[]{DateUtils.toStartDateParam(start), DateUtils.toDateParam(end, true)})
                .subscribe(new ProportionCallback(this, activity, quiet));
    }
}
