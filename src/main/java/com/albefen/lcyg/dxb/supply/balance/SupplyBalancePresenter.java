/*
 * Issues the two requests for a single supply balance. Loading it for the receipt view is answered
 * by PrintReceiptCallback, and rejecting it with a reason is answered by RejectSupplyCallback.
 */
package com.albefen.lcyg.dxb.supply.balance;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.doc.view.DocItemsView;

public class SupplyBalancePresenter extends PresenterHolder<DocItemsView> {

    public SupplyBalancePresenter(DocItemsView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * The Lcyg-Request-Items header asks for product and sz items with the bill, which
     * PrintReceiptCallback needs to build its rows; the id is passed to getWithPath with the base
     * URL.
     */
    public void loadSupplyBalance(String id) {
        String url = "https://api.example/api/tenant/supply-balances";
        ApiClient.createWithHeaders(FormParams.mapOf("Lcyg-Request-Items", "product,sz"))
                .getWithPath(url, id)
                .subscribe(new PrintReceiptCallback(this, activity));
    }

    /**
     * Sends a DELETE with the bill id and the reason as form fields; sale is only updated by the
     * callback after the request succeeds.
     */
    public void rejectSupply(SettlementBill sale, String description) {
        ApiClient.create()
                .deleteForm("https://api.example/api/tenant/supply-balances", new String[]{"id", "description"}, new String[]{sale.getId(), description})
                .subscribe(new RejectSupplyCallback(this, activity, sale, description));
    }
}
