/*
 * Requests grouped statistics for a date range and hands the reply to an SzStatCallback, which
 * receives this presenter, the activity and the group flag.
 */
package com.albefen.lcyg.dxb.sz.presenter;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.sz.view.SzSummaryView;
import com.albefen.lcyg.dxb.util.DateUtils;

public class SzGroupPresenter extends PresenterHolder<SzSummaryView> {

    public SzGroupPresenter(SzSummaryView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * Converts from with formatStartDate and to with formatDate(to, true), then sends them as the
     * st and et form fields with the Lcyg-Query-Stat header set to "1". Nothing is returned; the
     * reply is handled by the callback.
     */
    public void loadGroupStats(String from, String to, boolean groupFlag) {
        ApiClient.createWithHeaders(FormParams.mapOf("Lcyg-Query-Stat", "1"))
                .getForm("https://app.example/api/tenant/supplier-szs/group", new String[]{"st", "et"},
                        new String[]{DateUtils.formatStartDate(from), DateUtils.formatDate(to, true)})
                .subscribe(new SzStatCallback(this, activity, groupFlag));
    }
}
