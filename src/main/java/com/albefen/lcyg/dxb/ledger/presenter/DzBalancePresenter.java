/*
 * Sends two GET form requests to the supply-balance reconciliation endpoint for an ItemLoaderView.
 * loadAllSuppliesDz fetches a supplier's result in one large page for SuppliesDzCallback.
 * loadDzList fetches pages of ten for DzBalanceListCallback. Both send the same two custom headers
 * and build parameter names and values as parallel arrays, so each value belongs to the name at
 * the same index. When listView is true, the date bounds are sent as null instead of
 * DateUtils-formatted values.
 */
package com.albefen.lcyg.dxb.ledger.presenter;

import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.view.listing.ItemLoaderView;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.util.DateUtils;

import java.util.Map;

public class DzBalancePresenter extends PresenterHolder<ItemLoaderView> {

    public DzBalancePresenter(ItemLoaderView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * pageIndex 1 with pageSize 10000 requests up to 10000 rows in a single response, so no paging
     * follows; Lcyg-Query-Stat is always "1" here.
     */
    public void loadAllSuppliesDz(String supplierId, String st, String et, boolean listView) {
        final String url = "https://api.ledger.example/api/tenant/supplies/dz";

        Map<String, String> headers = FormParams.toMap(
                new String[]{"Lcyg-Request-Items", "Lcyg-Query-Stat"},
                new String[]{"product,pay,sz", "1"});

        // Each call builds a new client and subscribes a new callback, so separate requests share
        // no callback state.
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
                                "2"
                        })
                .subscribe(new SuppliesDzCallback(this, activity));
    }

    /**
     * graphView does three things: it sends pageType as "pt", sets Lcyg-Query-Stat to "0" and
     * becomes the callback's simpleList flag. For example, graphView true sends pt=pageType and
     * header "0", and the rows go to showEmployees; false sends a null pt and header "1", and the
     * rows go to showEmployeePage.
     */
    public void loadDzList(
            String pageType, String supplierId, String st, String et,
            boolean silent, boolean listView, boolean graphView) {
        final String url = "https://api.ledger.example/api/tenant/supply-balances/dz";

        Map<String, String> headers = FormParams.toMap(
                new String[]{"Lcyg-Request-Items", "Lcyg-Query-Stat"},
                new String[]{"product,pay,sz", graphView ? "0" : "1"});

        // The names here put st and et before state, unlike loadAllSuppliesDz, and the values
        // follow the same order, so reordering one array means reordering the other.
        ApiClient.createWithHeaders(headers)
                .getForm(url,
                        new String[]{
                                "pt", "pageSize", "supplierId", "st", "et", "state", "dzType"},
                        new String[]{
                                graphView ? pageType : null,
                                "10",
                                supplierId,
                                listView ? null : DateUtils.toDateValue(st),
                                listView ? null : DateUtils.toDateTime(et, true),
                                "1",
                                "2"
                        })
                .subscribe(new DzBalanceListCallback(this, activity, silent, graphView));
    }
}
