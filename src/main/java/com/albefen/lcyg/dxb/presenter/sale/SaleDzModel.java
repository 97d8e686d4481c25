/*
 * Starts the reconciliation queries for StockSaleResultView. loadSaleDz fetches sale documents for
 * one VIP over a time range and passes them to DocumentListCallback. loadShareUrl asks for a share
 * link for the same kind of report and passes it to DocumentCodeCallback. Which time values are
 * sent depends on flags given by the caller.
 */
package com.albefen.lcyg.dxb.presenter.sale;

import com.albefen.lcyg.dxb.enums.ReconcileType;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.mvp.view.StockSaleResultView;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.util.DateUtils;

import java.text.MessageFormat;
import java.util.Map;

public class SaleDzModel extends PresenterHolder<StockSaleResultView> {

    public SaleDzModel(StockSaleResultView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * It asks for at most 1000 records, with state and dzType fixed at "1", and reportType is sent
     * only in day mode. The st and et values are chosen as follows. When timePeriod and day are
     * both set, the raw startTime and endTime are sent. When only timePeriod is set, both are
     * null. When timePeriod is not set, startDate and endDate are formatted, with true passed for
     * the end date.
     */
    public void loadSaleDz(String reportType, String vipId, String startDate, String endDate,
                           String startTime, String endTime, boolean silent, boolean timePeriod, boolean day) {
        Map<String, String> headers = FormParams.toMap(
                new String[]{"Lcyg-Request-Items", "Lcyg-Query-Stat"},
                new String[]{"product,basket,pay,sz", day ? "0" : "1"}
        );
        ApiClient.createWithHeaders(headers).getForm("https://api.shop.example/api/tenant/sales/dz",
                new String[]{"pt", "pageSize","vipId","st","et","state","dzType"},
                new String[]{day ? reportType:null, "1000", vipId,
                        timePeriod ? (day ? startTime:null) : DateUtils.formatDate(startDate),
                        timePeriod ? (day ? endTime:null) : DateUtils.formatDate(endDate, true),
                        "1", "1"}).subscribe(new DocumentListCallback(this, activity, silent, day));
    }

    /**
     * When today is true, st and et are null. Otherwise both times are formatted, with true passed
     * for the end time, as in loadSaleDz.
     */
    public void loadShareUrl(String xmlName, String startTime, String endTime, boolean today) {
        ApiClient.create().getForm(MessageFormat.format("https://api.shop.example/api/tenant/shares/{0}/url", ReconcileType.VIP_DZ.name().toLowerCase(java.util.Locale.ROOT)+"/today"),
                new String[]{"id", "st", "et"},
                new String[]{xmlName, today ? null : DateUtils.formatDate(startTime), today ? null : DateUtils.formatDate(endTime, true)}
        ).subscribe(new DocumentCodeCallback(this, activity));
    }

}
