/*
 * Drives a sale detail screen. loadDetail fetches one sale through SaleDetailCallback, and reject
 * rejects a sale through RejectCallback, which updates the passed Sale in place.
 */
package com.albefen.lcyg.dxb.presenter2;

import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.listener.SaleItemView;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;

public class SaleDocDetailPresenter extends PresenterHolder<SaleItemView> {
    public SaleDocDetailPresenter(SaleItemView view, BaseActivity activity) {
        super(view, activity);
    }

    public void loadDetail(String saleId) {
        // Asks for product and pay items along with the sale; the sale id is appended to the base
        // URL as the path.
        ApiClient.createWithHeaders(FormParams.mapOf("Lcyg-Request-Items", "product,pay"))
                .getWithPath("https://api.example/api/tenant/sales", saleId)
                .subscribe(new SaleDetailCallback(this, activity));
    }

    public void reject(Sale sale, String description) {
        // Sent as a DELETE with form fields id and description and no extra headers. The same sale
        // and description travel to the callback, which applies them on success.
        ApiClient.create()
                .deleteForm("https://api.example/api/tenant/sales", new String[]{"id", "description"},
                        new String[]{String.valueOf(sale.getId()), description})
                .subscribe(new RejectCallback(this, activity, sale, description));
    }
}
