/*
 * Queries supply-balance hs records with state, keyword, date and product-type filters.
 * SupplyHsQueryCallback shows the result either as a summary list or as a page with statistics.
 */
package com.albefen.lcyg.dxb.supply.balance;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.doc.view.DocListView;

public class SupplyHsPresenter extends PresenterHolder<DocListView> {

    public SupplyHsPresenter(DocListView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * summary changes the request: a summary sends Lcyg-Query-Stat "0" and passes productType as
     * pt, while any other query sends "1" with a null pt. quiet only affects the callback's start
     * behaviour.
     */
    public void queryStats(String docState, String st, String et, String productType,
                           String kw, boolean quiet, boolean summary) {
        ApiClient.createWithHeaders(FormParams.mapOf("Lcyg-Query-Stat", summary ? "0" : "1"))
                .getForm("https://api.example/api/tenant/supply-balances/hs", new String[]{"pageSize", "sortType", "state", "kw", "st", "et", "pt"},
                        new String[]{"10", "desc", docState, kw, DateUtils.formatDate(st), DateUtils.formatDateTime(et, true),
                                !summary ? null : productType})
                .subscribe(new SupplyHsQueryCallback(this, activity, quiet, summary));
    }
}
