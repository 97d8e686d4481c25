/*
 * Queries supplier records ten rows per page with date bounds and filters. It hands the reply to
 * SzStatQueryCallback together with the silent and listOnly flags.
 */
package com.albefen.lcyg.dxb.sz.presenter;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.sz.view.SzListView;
import com.albefen.lcyg.dxb.util.DateUtils;

public class SzSupplierListPresenter extends PresenterHolder<SzListView> {

    public SzSupplierListPresenter(SzListView view, BaseActivity activity) {
        super(view, activity);
    }

    public void queryList(String sortType, String startTime, String endTime, String gName,
                          String gCode, boolean silent, boolean listOnly) {
        // The Lcyg-Query-Stat header is "0" when listOnly and "1" otherwise, matching whether the
        // callback shows the list alone or the page with statistics. The pt value is gName only
        // when listOnly is true and null otherwise, and both time bounds go through DateUtils
        // before sending.
        ApiClient.createWithHeaders(FormParams.mapOf("Lcyg-Query-Stat",
                                                     listOnly ? "0" : "1"))
                 .getForm("https://api.example/api/tenant/supplier-szs",
                          new String[]{
                                  "pageSize",
                                  "state",
                                  "st",
                                  "et",
                                  "sortType",
                                  "pt",
                                  "supplierId"
                          },
                          new String[]{
                                  "10",
                                  sortType,
                                  DateUtils.toStartTime(startTime),
                                  DateUtils.toEndTime(endTime, true),
                                  "desc",
                                  !listOnly ? null : gName,
                                  gCode
                          })
                 .subscribe(new SzStatQueryCallback(this, activity, silent, listOnly));
    }
}
