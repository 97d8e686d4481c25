/*
 * Issues two settlement bill requests for an ItemActionView. One is a GET of a single bill by id,
 * answered by BalanceQueryCallback. The other is a DELETE carrying the bill id and a description,
 * answered by BalanceRejectCallback, which updates the given bill object in place.
 */
package com.albefen.lcyg.dxb.ledger.presenter;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.view.listing.ItemActionView;

/**
 * 结算撤销记录
 */
public class BalanceRecordPresenter extends PresenterHolder<ItemActionView> {

    public BalanceRecordPresenter(ItemActionView view, BaseActivity activity) {
        super(view, activity);
    }

    public void cancelBalance(String id) {
        // The id is appended as a path segment, and the parsed bill reaches the view through
        // onSelect.
        ApiClient.create()
                .getWithPath("https://api.ledger.example/api/tenant/supply-balances", id)
                .subscribe(new BalanceQueryCallback(this, activity));
    }

    /**
     * 提交到服务器
     *
     * @param bill 结算账目
     */
    public void rejectBalance(SettlementBill bill, String reason) {
        // The same bill and reason are also passed to the callback, which stamps the rejection
        // onto that bill once the server replies with data.
        ApiClient.create()
                .deleteForm("https://api.ledger.example/api/tenant/supply-balances", new String[]{"id", "description"},
                new String[]{String.valueOf(bill.getId()), reason})
                .subscribe(new BalanceRejectCallback(this, activity, bill, reason));
    }
}
