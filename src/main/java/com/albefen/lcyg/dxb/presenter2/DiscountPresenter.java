/*
 * Requests the discount data of one sale and lets DiscountCallback drive the SaleEditView with the
 * result.
 */
package com.albefen.lcyg.dxb.presenter2;

import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.listener.SaleEditView;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;

public class DiscountPresenter extends PresenterHolder<SaleEditView> {
    public DiscountPresenter(SaleEditView view, BaseActivity activity) {
        super(view, activity);
    }

    public void loadDiscount(String saleId) {
        // Issues a GET on the sales base URL with saleId plus "/discount" as the path, and asks
        // for product items through the Lcyg-Request-Items header.
        ApiClient.createWithHeaders(FormParams.mapOf("Lcyg-Request-Items", "product"))
                .getWithPath("https://api.example/api/tenant/sales", saleId + "/discount")
                .subscribe(new DiscountCallback(this, activity));
    }
}
