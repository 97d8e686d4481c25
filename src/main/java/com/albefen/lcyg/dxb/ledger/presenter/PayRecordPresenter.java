/*
 * Sends the paged pay record query for one supplier and hands the reply to PayRecordCallback,
 * which reports to the ItemBatchView held by PresenterHolder.
 */
package com.albefen.lcyg.dxb.ledger.presenter;

import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.view.listing.ItemBatchView;

public class PayRecordPresenter extends PresenterHolder<ItemBatchView> {

    public PayRecordPresenter(ItemBatchView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * Pages hold ten records with sortType "desc", and st and et always come from the formatted
     * startDate and endDate. pt is sent only for listOnly requests. The stat header is "0" for
     * listOnly and "1" otherwise, matching PayRecordCallback, which uses statistics only outside
     * the list branch.
     */
    public void queryPayRecords(String state,
                                String startDate,
                                String endDate,
                                String pt,
                                String supplierId,
                                String keyword,
                                boolean silent,
                                boolean listOnly) {
        ApiClient.createWithHeaders(FormParams.toMap(
                new String[]{"Lcyg-Query-Stat"},
                new String[]{(listOnly ? "0" : "1")}))
                .getForm("https://app.example/api/tenant/supply-balances/pay",
                        new String[]{"pageSize", "state", "st", "et", "pt", "kw", "sortType", "supplierId"},
                        new String[]{"10", state, DateUtils.formatStartTime(startDate), DateUtils.formatEndTime(endDate, true), (listOnly ? pt : null), keyword, "desc", supplierId})
                .subscribe(new PayRecordCallback(this, activity, silent, listOnly));
    }
}
