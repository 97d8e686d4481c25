/*
 * Requests supply-balance reconciliation data for an ItemTotalView, using the same request shape
 * as the other reconciliation presenters but with dzType "3". loadAllSupplyBalances fetches one
 * page of up to 10000 rows for StatisticsCallback. loadSupplyBalances fetches pages of ten for
 * StatementCallback. Names and values are parallel arrays, so each value must stay at its name's
 * index. listView replaces the formatted dates with null or, when graphView is also set, with the
 * raw startTime and endTime.
 */
package com.albefen.lcyg.dxb.ledger.presenter;

import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.view.listing.ItemTotalView;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.util.DateUtils;

import java.util.Map;

public class SupplyBalanceDzPresenter extends PresenterHolder<ItemTotalView> {

    public SupplyBalanceDzPresenter(ItemTotalView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * Lcyg-Query-Stat is always "1" here, and StatisticsCallback receives only the presenter and
     * activity, with no silent or graph flags.
     */
    public void loadAllSupplyBalances(String supplierId, String st, String et, boolean listView) {
        final String url = "https://api.ledger.example/api/tenant/supply-balances/dz";

        Map<String, String> headers = FormParams.toMap(
                new String[]{"Lcyg-Request-Items", "Lcyg-Query-Stat"},
                new String[]{"product,pay,sz", "1"});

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
                                "3"
                        })
                .subscribe(new StatisticsCallback(this, activity));
    }

    /**
     * Example: listView true with graphView false sends null st and et, a null pt and header "1".
     * listView false formats st and et whatever graphView is. graphView true sends pageType,
     * header "0", and passes true as StatementCallback's last argument.
     */
    public void loadSupplyBalances(
            String pageType, String supplierId, String st, String et,
            String startTime, String endTime, boolean silent, boolean listView, boolean graphView) {
        final String url = "https://api.ledger.example/api/tenant/supply-balances/dz";

        Map<String, String> headers = FormParams.toMap(
                new String[]{"Lcyg-Request-Items", "Lcyg-Query-Stat"},
                new String[]{"product,pay,sz", graphView ? "0" : "1"});

        // Without a date range, the raw time bounds are only sent along with the page token.
        ApiClient.createWithHeaders(headers)
                .getForm(url,
                        new String[]{
                                "pt", "pageSize", "supplierId", "st", "et", "state", "dzType"},
                        new String[]{
                                graphView ? pageType : null,
                                "10",
                                supplierId,
                                listView ? (graphView ? startTime : null) : DateUtils.toDateValue(st),
                                listView ? (graphView ? endTime : null) : DateUtils.toDateTime(et, true),
                                "1",
                                "3"
                        })
                .subscribe(new StatementCallback(this, activity, silent, graphView));
    }
}
