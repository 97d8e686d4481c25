/*
 * Issues GET form requests for dz sales on behalf of a SalesReportView. loadDzSales fetches a page
 * of ten and delivers it through DzSalesCallback. loadDzTotal fetches up to 10000 records over a
 * date range and delivers them through DzCountCallback. Both send the same fixed state and dzType
 * values and a Lcyg-Query-Count header.
 */
package com.albefen.lcyg.dxb.presenter.sale;

import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.mvp.view.SalesReportView;

import java.util.Map;

public class DzSalesPresenter extends PresenterHolder<SalesReportView> {

    public DzSalesPresenter(SalesReportView view, BaseActivity activity) {
        super(view, activity);
    }

    public void loadDzSales(String type, String vipId, String startDate, String endDate, String startTime, String endTime, boolean isSales, boolean quiet, boolean listOnly) {
        // listOnly 时不查询总数
        String[] r = {listOnly ? "0" : "1"};
        Map headers = FormParams.toMap(new String[]{"Lcyg-Query-Count"}, r);

        // For sales, the raw startTime and endTime are sent only when listOnly; otherwise no range
        // is sent. For non-sales, the dates are expanded by DateUtils and the time arguments are
        // ignored.
        String startTime0 = isSales ?
                (listOnly ? startTime : null) : DateUtils.formatStartDate(startDate);
        String endTime0 = isSales ?
                (listOnly ? endTime : null) : DateUtils.formatEndDate(endDate, true);

        String[] k = {"pt", "pageSize", "vipId", "st", "et", "state", "dzType"};
        // pt carries type only when listOnly. Null entries are handed to getForm as they are.
        String[] v = {listOnly ? type : null, "10", vipId, startTime0, endTime0, "1", "5"};

        ApiClient.createWithHeaders(headers)
                .getForm("https://shop.example/api/tenant/sales/dz", k, v)
                .subscribe(new DzSalesCallback(this, activity, quiet, listOnly));
    }

    /**
     * Always asks for the count, with header 1, and uses date bounds from DateUtils regardless of
     * any sales mode.
     */
    public void loadDzTotal(String vipId, String startDate, String endDate) {
        String[] r = {"1"};
        Map headers = FormParams.toMap(new String[]{"Lcyg-Query-Count"}, r);

        String startTime0 = DateUtils.formatStartDate(startDate);
        String endTime0 = DateUtils.formatEndDate(endDate, true);

        String[] k = {"pageSize", "vipId", "dzType", "st", "et", "state"};
        // A page size of 10000 with no pt fetches the whole range in one page, unlike the
        // ten-record pages of loadDzSales.
        String[] v = {"10000", vipId, "5", startTime0, endTime0, "1"};
        ApiClient.createWithHeaders(headers)
                .getForm("https://shop.example/api/tenant/sales/dz", k, v)
                .subscribe(new DzCountCallback(this, activity));
    }
}
