/*
 * Requests one page of supply-balance batches for a supplier and date range, newest first, and
 * hands the response to a BatchListCallback bound to the same page index.
 */
package com.albefen.lcyg.dxb.inventory.presenter2;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.inventory.contract.RecordListView;

public class BatchListPresenter extends PresenterHolder<RecordListView> {

    public BatchListPresenter(RecordListView view, BaseActivity context) {
        super(view, context);
    }

    public void loadBatches(int pageIndex, int pageSize, String state, String supplierId, String startTime, String endTime, boolean silent) {
        // The headers request product items in the response and ask for statistics only on page 1.
        // Header and form parameter names and values are arrays paired by position, so each pair
        // must keep the same length and order. The start time goes through DateUtils.toStartOfDay
        // and the end time through DateUtils.toTimestamp with true.
        ApiClient.createWithHeaders(FormParams.toMap(
                        new String[]{"Lcyg-Request-Items", "Lcyg-Query-Stat"},
                        new String[]{"product", pageIndex == 1 ? "1" : "0"}))
                .getForm("https://api.example/api/tenant/supply-balances/batches",
                        new String[]{"pageIndex", "pageSize",
                                "supplierId", "st", "et",
                                "state", "sortType"},
                        new String[]{String.valueOf(pageIndex), String.valueOf(pageSize),
                                supplierId, DateUtils.toStartOfDay(startTime), DateUtils.toTimestamp(endTime, true),
                                state, "desc"})
                .subscribe(new BatchListCallback(this, activity, silent, pageIndex));
    }

}
