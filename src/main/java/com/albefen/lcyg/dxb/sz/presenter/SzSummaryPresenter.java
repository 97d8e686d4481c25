/*
 * Requests the summary for a date range and hands the reply to SzSummaryCallback, which sorts,
 * colours and shows the items.
 */
package com.albefen.lcyg.dxb.sz.presenter;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.sz.view.SzSummaryView;
import com.albefen.lcyg.dxb.util.DateUtils;

public class SzSummaryPresenter extends PresenterHolder<SzSummaryView> {

    public SzSummaryPresenter(SzSummaryView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * Converts from with formatStartDate and to with formatDate(to, true) into the st and et form
     * fields. The request carries the Lcyg-Query-Stat header set to "1". groupFlag only controls
     * whether the callback calls showEmpty on start.
     */
    public void loadSummary(String from, String to, boolean groupFlag) {
        ApiClient.createWithHeaders(FormParams.mapOf("Lcyg-Query-Stat", "1"))
                .getForm("https://app.example/api/tenant/supplier-szs/summary", new String[]{"st", "et"},
                        new String[]{DateUtils.formatStartDate(from), DateUtils.formatDate(to, true)})
                .subscribe(new SzSummaryCallback(this, activity, groupFlag));
    }
}
