/*
 * Sends sale requests for a SaleItemView. cancelSale fetches a sale by id through a path GET
 * handled by SaleDetailCallback. rejectSale sends a DELETE form with the sale id and description,
 * and SaleRejectCallback then updates the given Sale.
 */
package com.albefen.lcyg.dxb.presenter.sale;

import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.mvp.view.SaleItemView;
import com.albefen.lcyg.dxb.sale.bean.Sale;

public class SaleRejectPresenter extends PresenterHolder<SaleItemView> {

    public SaleRejectPresenter(SaleItemView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * The id is appended as a path segment, and the callback receives only this presenter and the
     * activity.
     */
    public void cancelSale(String id) {
        ApiClient.create()
                .getWithPath("https://shop.example/api/tenant/sales", id)
                .subscribe(new SaleDetailCallback(this, activity));
    }

    /**
     * The same Sale object goes to the callback, which mutates it after the server replies.
     */
    public void rejectSale(Sale sale, String description) {
        String[] k = {"id", "description"};
        String[] v = {String.valueOf(sale.getId()), description};
        ApiClient.create()
                .deleteForm("https://shop.example/api/tenant/sales", k, v)
                .subscribe(new SaleRejectCallback(this, activity, sale, description));
    }
}
