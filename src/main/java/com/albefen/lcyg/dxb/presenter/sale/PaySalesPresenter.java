/*
 * Requests a page of ten pay sales for a SaleSummaryView, sorted descending. The request is
 * filtered by state, date range, keyword and member id. The result goes through PaySalesCallback
 * with the caller's quiet and listOnly flags.
 */
package com.albefen.lcyg.dxb.presenter.sale;

import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.mvp.view.SaleSummaryView;

import java.util.Map;

public class PaySalesPresenter extends PresenterHolder<SaleSummaryView> {

    public PaySalesPresenter(SaleSummaryView view, BaseActivity activity) {
        super(view, activity);
    }

    public void loadPaySales(String state, String startDate, String endDate, String pt, String vipId, String keyword, boolean quiet, boolean listOnly) {
        // listOnly 时不查询统计数据，并带上 pt 参数
        String[] r = {"pay", listOnly ? "0" : "1"};
        // Both headers are sent together: a fixed items value and the stat flag, which is 0 or 1.
        Map headers = FormParams.toMap(new String[]{"Lcyg-Request-Items", "Lcyg-Query-Stat"}, r);

        String[] k = {"pageSize", "state", "st", "et", "pt", "kw", "sortType", "vipId"};
        // Start and end dates are expanded by DateUtils, with the end call given true, before
        // being sent as st and et.
        String[] v = {"10", state, DateUtils.formatStartDate(startDate), DateUtils.formatEndDate(endDate, true),
                listOnly ? pt : null, keyword, "desc", vipId};
        ApiClient.createWithHeaders(headers)
                .getForm("https://shop.example/api/tenant/sales/pay", k, v)
                .subscribe(new PaySalesCallback(this, activity, quiet, listOnly));
    }
}
