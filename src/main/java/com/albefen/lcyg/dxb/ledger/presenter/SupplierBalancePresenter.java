/*
 * Sends two supplier balance requests: a JSON post that saves a settlement bill, and a GET that
 * loads one supplier's balance at a given time. Each builds a new ApiClient and subscribes a
 * callback that reports to the QuantityView.
 */
package com.albefen.lcyg.dxb.ledger.presenter;

import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.view.listing.QuantityView;

public class SupplierBalancePresenter extends PresenterHolder<QuantityView> {

    public SupplierBalancePresenter(QuantityView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * The same bill object goes to BalanceSaveCallback, which changes it in place once the server
     * replies.
     */
    public void saveBalance(SettlementBill bill) {
        ApiClient client = ApiClient.create();
        client.postJson("https://app.example/api/tenant/supply-balances", JsonUtil.toJson(bill))
                .subscribe(new BalanceSaveCallback(this, activity, bill));
    }

    public void loadBalance(String supplierId, String time) {
        ApiClient client = ApiClient.create();
        // supplierId is joined into the path itself, while time is sent as a form parameter.
        client.getForm(
                "https://app.example/api/tenant/suppliers/" + supplierId + "/balance",
                new String[]{"time"},
                new String[]{time}
        ).subscribe(new BalanceLoadCallback(this, activity));
    }
}
