/*
 * Sends single supply-balance actions for an ItemListView. payBalance issues a GET on the
 * balance's pay path and hands the reply to PayCallback. saveBalance serializes a SettlementBill
 * to JSON and sends it through ApiClient.deleteJson, with SaveBalanceCallback refreshing the view
 * on success.
 */
package com.albefen.lcyg.dxb.ledger.presenter;

import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.view.listing.ItemListView;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.util.JsonUtil;

public class SupplyBalancePresenter extends PresenterHolder<ItemListView> {

    public SupplyBalancePresenter(ItemListView view, BaseActivity activity) {
        super(view, activity);
    }

    public void payBalance(String id, boolean silent) {
        // The id is concatenated straight into the path: "42" yields ".../supply-balances/42/pay",
        // and a null id becomes the text "null".
        final String url = "https://api.ledger.example/api/tenant/supply-balances/" + id + "/pay";

        ApiClient.create().get(url)
                .subscribe(new PayCallback(this, activity, silent));
    }

    public void saveBalance(SettlementBill bill) {
        final String url = "https://api.ledger.example/api/tenant/supply-balances";

        // The body is the whole bill serialized by JsonUtil.toJson.
        ApiClient.create()
                .deleteJson(url, JsonUtil.toJson(bill))
                .subscribe(new SaveBalanceCallback(this, activity));
    }
}
