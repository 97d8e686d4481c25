/*
 * Starts the delete and reject requests for a supply document against the tenant supplies
 * endpoint. Each request subscribes its own callback, which reports back through this presenter's
 * view.
 */
package com.albefen.lcyg.dxb.supply.presenter;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.supply.bean.SupplyRecord;
import com.albefen.lcyg.dxb.supply.view.SupplyItemView;

public class SupplyActionPresenter extends PresenterHolder<SupplyItemView> {
    public SupplyActionPresenter(SupplyItemView view, BaseActivity activity) {
        super(view, activity);
    }

    public void deleteSupply(String id) {
        // Sends a GET with the id as a path segment and asks for product data through the
        // Lcyg-Request-Items header; the reply carries the deleted record.
        ApiClient.createWithHeaders(FormParams.mapOf("Lcyg-Request-Items", "product")).
                getWithPath("https://shop-api.example/api/tenant/supplies", id).
                subscribe(new DeleteSupplyCallback(this, activity));
    }

    public void rejectSupply(String description, SupplyRecord supply) {
        String[] keys = {"id", "description"};
        // The id is sent as text next to the description; both go as form fields of a DELETE.
        String[] values = {String.valueOf(supply.getId()), description};
        ApiClient.create()
                .deleteForm("https://shop-api.example/api/tenant/supplies", keys, values)
                .subscribe(new RejectSupplyCallback(this, activity, supply, description));
    }
}
