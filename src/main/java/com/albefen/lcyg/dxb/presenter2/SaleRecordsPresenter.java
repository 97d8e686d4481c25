/*
 * Requests sale records with product and pay items, ten per page sorted descending, and passes the
 * response to SaleRecordsCallback for its SaleRecordsStatView.
 */
package com.albefen.lcyg.dxb.presenter2;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.listener.SaleRecordsStatView;

public class SaleRecordsPresenter extends PresenterHolder<SaleRecordsStatView> {
    public SaleRecordsPresenter(SaleRecordsStatView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * withPayment decides two things together: it sends pt as the payment filter (null otherwise)
     * and turns off Lcyg-Query-Stat, so statistics are only requested without the filter.
     */
    public void loadSales(String mlMode, String st, String et, String pt, boolean silent, boolean withPayment) {
        ApiClient.createWithHeaders(FormParams.toMap(
                new String[]{"Lcyg-Request-Items", "Lcyg-Query-Stat"},
                new String[]{"product,pay", withPayment ? "0" : "1"})
        ).getForm("https://api.store.example/api/tenant/sales", new String[]{
                "pageSize", "mlMode", "sortType", "st", "et", "pt"
        }, new String[]{"10", mlMode, "desc", DateUtils.toStartTime(st), DateUtils.toEndTime(et, true), withPayment ? pt : null}
        ).subscribe(new SaleRecordsCallback(this, activity, silent, withPayment));
    }
}
