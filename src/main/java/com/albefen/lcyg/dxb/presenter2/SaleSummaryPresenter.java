/*
 * Fetches one sale for a confirmation screen and leaves all view updates to SaleSummaryCallback.
 */
package com.albefen.lcyg.dxb.presenter2;

import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.listener.SaleConfirmView;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;

public class SaleSummaryPresenter extends PresenterHolder<SaleConfirmView> {
    public SaleSummaryPresenter(SaleConfirmView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * Same request as SaleDocDetailPresenter.loadDetail. The result goes to showConfirmed with a
     * supplier count.
     */
    public void loadSummary(String saleId) {
        // The sale id is appended to the base URL as a path segment, and product and pay items are
        // requested through Lcyg-Request-Items.
        ApiClient.createWithHeaders(FormParams.mapOf("Lcyg-Request-Items", "product,pay"))
                .getWithPath("https://api.example/api/tenant/sales", saleId)
                .subscribe(new SaleSummaryCallback(this, activity));
    }
}
