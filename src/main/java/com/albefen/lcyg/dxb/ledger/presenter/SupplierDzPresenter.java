/*
 * Sends the supplier reconciliation requests for a CartView and routes each response to its own
 * callback. loadSupplyBalances pages documents into DzDocumentListCallback. loadAllSupplyBalances
 * fetches everything at once for DzAccountBalanceCallback's chart. shareSupplierDz asks for a
 * share link handled by ShareUrlCallback. The two balance calls send the "Lcyg-Request-Items" and
 * "Lcyg-Query-Stat" headers and fill names and values as parallel arrays; the share call uses a
 * plain client without headers. The class declares no fields, and each call builds its own client
 * and callback.
 */
package com.albefen.lcyg.dxb.ledger.presenter;

import com.albefen.lcyg.dxb.enums.ReconcileType;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.view.listing.CartView;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.util.DateUtils;

import java.text.MessageFormat;
import java.util.Map;

public class SupplierDzPresenter extends PresenterHolder<CartView> {

    public SupplierDzPresenter(CartView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * The date bounds depend on two flags. With listView false, st and et are formatted by
     * DateUtils and startTime and endTime go unused. With listView and graphView both true,
     * startTime and endTime are sent unchanged. With listView true and graphView false, both
     * bounds are null. graphView also sends pageType as "pt", sets Lcyg-Query-Stat to "0" and
     * makes the callback deliver without statistics.
     */
    public void loadSupplyBalances(
            String pageType, String supplierId, String st, String et,
            String startTime, String endTime, boolean silent, boolean listView, boolean graphView) {
        final String url = "https://api.ledger.example/api/tenant/supply-balances/dz";

        Map<String, String> headers = FormParams.toMap(
                new String[]{"Lcyg-Request-Items", "Lcyg-Query-Stat"},
                new String[]{"product,sz,pay", graphView ? "0" : "1"});

        // Without a date range, the raw time bounds are only sent along with the page token.
        ApiClient.createWithHeaders(headers)
                .getForm(url,
                        new String[]{
                                "pt", "pageSize", "supplierId", "state", "st", "et", "dzType"},
                        new String[]{
                                graphView ? pageType : null,
                                "10",
                                supplierId,
                                "1",
                                listView ? (graphView ? startTime : null) : DateUtils.toDateValue(st),
                                listView ? (graphView ? endTime : null) : DateUtils.toDateTime(et, true),
                                "0"
                        })
                .subscribe(new DzDocumentListCallback(this, activity, silent, graphView));
    }

    /**
     * MessageFormat replaces {0} with the lowercased enum name plus "/today", so SUPPLIER_DZ
     * produces the path segment "shares/supplier_dz/today/url". Locale.ROOT keeps that lowercasing
     * the same in every device locale. listView nulls both dates, as in the other calls.
     */
    public void shareSupplierDz(String supplierId, String startDate, String endDate, boolean listView) {

        ApiClient.create()
                .getForm(MessageFormat.format(
                        "https://api.ledger.example/api/tenant/shares/{0}/url",
                        ReconcileType.SUPPLIER_DZ.name().toLowerCase(java.util.Locale.ROOT) + "/today"),
                        new String[]{"id", "st", "et"},
                        new String[]{
                                supplierId,
                                listView ? null : DateUtils.toDateValue(startDate),
                                listView ? null : DateUtils.toDateTime(endDate, true)
                        })
                .subscribe(new ShareUrlCallback(this, activity));
    }

    /**
     * pageIndex 1 with pageSize 10000 asks for up to 10000 rows in one page, and Lcyg-Query-Stat
     * is fixed at "1". The callback has no silent flag, so its showEmpty always runs at start.
     */
    public void loadAllSupplyBalances(String supplierId, String st, String et, boolean listView) {
        final String url = "https://api.ledger.example/api/tenant/supply-balances/dz";

        Map<String, String> headers = FormParams.toMap(
                new String[]{"Lcyg-Request-Items", "Lcyg-Query-Stat"},
                new String[]{"product,sz,pay", "1"});

        ApiClient.createWithHeaders(headers)
                .getForm(url,
                        new String[]{
                                "pageIndex", "pageSize", "supplierId", "state", "st", "et", "dzType"},
                        new String[]{
                                "1",
                                "10000",
                                supplierId,
                                "1",
                                listView ? null : DateUtils.toDateValue(st),
                                listView ? null : DateUtils.toDateTime(et, true),
                                "0"
                        })
                .subscribe(new DzAccountBalanceCallback(this, activity));
    }

}
