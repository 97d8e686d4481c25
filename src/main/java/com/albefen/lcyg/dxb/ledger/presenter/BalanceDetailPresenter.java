/*
 * Submits a settlement bill as JSON by POST and lets BalanceDetailCallback write the server's
 * reply back into that same bill object and the ItemNoteView.
 */
package com.albefen.lcyg.dxb.ledger.presenter;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.view.listing.ItemNoteView;

/**
 * 结算单提交
 */
public class BalanceDetailPresenter extends PresenterHolder<ItemNoteView> {

    public BalanceDetailPresenter(ItemNoteView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * 提交结算信息
     *
     * @param balance 结算信息
     */
    public void loadBalanceDetail(SettlementBill balance) {
        // The bill is serialised for the request and also handed to the callback, which merges the
        // saved values back into it once data arrives.
        ApiClient.create()
                .postJson("https://api.ledger.example/api/tenant/supply-balances", JsonUtil.toJson(balance))
                .subscribe(new BalanceDetailCallback(this, activity, balance));
    }
}
