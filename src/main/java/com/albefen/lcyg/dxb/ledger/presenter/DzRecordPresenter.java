/*
 * Builds dz record queries for one supplier and subscribes a callback that reports to the
 * ItemStatusView held by PresenterHolder. queryDzRecords fetches one page of ten, and queryDzCount
 * fetches up to 10000 records in one call for a summary. Both send state "1" and dzType "5".
 */
package com.albefen.lcyg.dxb.ledger.presenter;

import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.view.listing.ItemStatusView;

public class DzRecordPresenter extends PresenterHolder<ItemStatusView> {

    public DzRecordPresenter(ItemStatusView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * pt is sent only when listOnly is true. With todayOnly false, st and et come from
     * DateUtils.formatStartTime(startDate) and formatEndTime(endDate, true). With todayOnly true
     * they come from the raw startTime and endTime arguments.
     */
    public void queryDzRecords(String pt,
                               String supplierId,
                               String startDate,
                               String endDate,
                               String startTime,
                               String endTime,
                               boolean todayOnly,
                               boolean silent,
                               boolean listOnly) {
        // The count header is "1" exactly in the non-list requests, whose callback branch reads
        // getTotal.
        ApiClient client = ApiClient.createWithHeaders(FormParams.toMap(
                new String[]{"Lcyg-Query-Count"},
                new String[]{(listOnly ? "0" : "1")}));
        // in today mode the time range is only sent when paging a list
        client.getForm("https://app.example/api/tenant/supply-balances/dz",
                new String[]{"pt", "pageSize", "supplierId", "st", "et", "state", "dzType"},
                new String[]{(listOnly ? pt : null),
                        "10",
                        supplierId,
                        (todayOnly ? (listOnly ? startTime : null) : DateUtils.formatStartTime(startDate)),
                        (todayOnly ? (listOnly ? endTime : null) : DateUtils.formatEndTime(endDate, true)),
                        "1",
                        "5"})
                .subscribe(new DzRecordCallback(this, activity, silent, listOnly));
    }

    public void queryDzCount(String supplierId,
                             String startDate,
                             String endDate) {
        // Uses the same path with no pt and the count header fixed at "1", so the whole date range
        // returns in one response for DzCountCallback to summarise.
        ApiClient client = ApiClient.createWithHeaders(FormParams.toMap(
                new String[]{"Lcyg-Query-Count"}, new String[]{"1"}));
        client.getForm("https://app.example/api/tenant/supply-balances/dz",
                new String[]{"pageSize", "supplierId", "dzType", "st", "et", "state"},
                new String[]{"10000",
                        supplierId,
                        ("5"),
                        DateUtils.formatStartTime(startDate),
                        DateUtils.formatEndTime(endDate, true),
                        "1"
                })
                .subscribe(new DzCountCallback(this, activity));
    }
}
