/*
 * Sends a settlement bill to the server as JSON and lets ConfirmCallback handle the reply with
 * this presenter's view. The same bill object goes to the callback so the reply can be merged back
 * into it.
 */
package com.albefen.lcyg.dxb.supply.balance;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.doc.view.DocRemoveListener;
import com.albefen.lcyg.dxb.util.JsonUtil;

public class ConfirmPresenter extends PresenterHolder<DocRemoveListener> {
    public ConfirmPresenter(DocRemoveListener view, BaseActivity baseActivity) {
        super(view, baseActivity);
    }

    public void confirm(SettlementBill balance) {
        ApiClient.create().postJson("https://api.example/api/tenant/supply-balances", JsonUtil.toJson(balance))
                .subscribe(new ConfirmCallback(this, activity, balance));
    }
}
