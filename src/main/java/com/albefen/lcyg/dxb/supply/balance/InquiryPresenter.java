/*
 * Handles two actions on a single supply balance bill. loadInquiryItems fetches the bill's inquiry
 * detail, with products requested through a header, and passes the reply to PrintPreviewCallback
 * to build its rows. reject sends a delete request carrying the bill id and a reason, and
 * RejectCallback applies the outcome to the bill.
 */
package com.albefen.lcyg.dxb.supply.balance;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.doc.view.DocItemsView;

public class InquiryPresenter extends PresenterHolder<DocItemsView> {
    public InquiryPresenter(DocItemsView docItemsView, BaseActivity baseActivity) {
        super(docItemsView, baseActivity);
    }

    public void loadInquiryItems(String billId) {
        ApiClient.createWithHeaders(
                        FormParams.mapOf("Lcyg-Request-Items", "product"))
                .getWithPath("https://api.example/api/tenant/supply-balances", billId + "/xj")
                .subscribe(new PrintPreviewCallback(this, activity));
    }

    /**
     * The reason is sent as the "description" field and is also handed to the callback, which
     * records it on the bill once the server succeeds.
     */
    public void reject(SettlementBill balance, String reason) {
        ApiClient.create().deleteForm("https://api.example/api/tenant/supply-balances", new String[]{"id", "description"},
                        new String[]{balance.getId(), reason})
                .subscribe(new RejectCallback(this, activity, balance, reason));
    }
}
