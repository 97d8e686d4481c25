/*
 * Requests a page of supplier records for SzSummaryListView. It passes the refresh, supplierId and
 * showAll flags to SzListCallback, which uses them to choose the start callback and the view
 * method.
 */
package com.albefen.lcyg.dxb.sz.presenter;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.sz.view.SzSummaryListView;
import com.albefen.lcyg.dxb.util.DateUtils;

public class SzTypeListPresenter extends PresenterHolder<SzSummaryListView> {

    public SzTypeListPresenter(SzSummaryListView v, BaseActivity activity) {
        super(v, activity);
    }

    public void queryList(String sortType, String st, String et, String pt,
                          String supplierId, boolean refresh, boolean showAll) {
        // The stat header is "0" when showAll and "1" otherwise. The last form value is supplierId
        // only when showAll is true and null otherwise. The callback also receives supplierId,
        // which decides whether showEmpty runs at the start.
        ApiClient.createWithHeaders(FormParams.mapOf("Lcyg-Query-Stat",
                                                     showAll ? "0" : "1"))
                 .getForm("https://api.example/api/tenant/supplier-szs",
                          new String[]{"pageSize", "sortType", "supplierId", "szTypeId", "st", "et", "pt"},
                          new String[]{"10",
                                  "desc",
                                  sortType,
                                  st,
                                  DateUtils.toStartTime(et),
                                  DateUtils.toEndTime(pt, true),
                                  !showAll ? null : supplierId})
                 .subscribe(new SzListCallback(this, activity, refresh, supplierId, showAll));
    }
}
