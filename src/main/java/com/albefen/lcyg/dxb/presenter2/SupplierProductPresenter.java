/*
 * Issues two requests: the suppliers for a date range, and a paged product list filtered by one
 * supplier. Each request hands its reply to its own callback, which updates the SupplierSaleView.
 */
package com.albefen.lcyg.dxb.presenter2;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.listener.SupplierSaleView;
import com.albefen.lcyg.dxb.util.DateUtils;

public class SupplierProductPresenter extends PresenterHolder<SupplierSaleView> {
    public SupplierProductPresenter(SupplierSaleView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * Fetches one page of up to 1000 suppliers, so anything beyond that is not requested. No
     * custom headers are sent, and the callback receives no activity.
     */
    public void loadPendingSuppliers(String sdt, String edt, boolean silent) {
        ApiClient.create()
                .getForm("https://api.example/api/tenant/suppliers/basic/sjsp",
                        new String[]{"pageIndex", "pageSize", "st", "et"},
                        new String[]{"1", "1000", DateUtils.toParam(sdt), DateUtils.toParam(edt, true)})
                .subscribe(new PendingSupplierCallback(this, silent));
    }

    /**
     * Page 1 asks for statistics through Lcyg-Query-Stat 1 and later pages send 0; the page size
     * is fixed at 10, and id is sent as supplierId.
     */
    public void loadProducts(int page, String sdt, String edt, String id, boolean silent) {
        ApiClient.createWithHeaders(FormParams.toMap(
                new String[]{"Lcyg-Request-Items", "Lcyg-Query-Stat"},
                new String[]{"product",page == 1 ? "1" : "0"}))
                .getForm("https://api.example/api/tenant/products",
                new String[]{"pageIndex", "pageSize", "supplierId", "st", "et"},
                new String[]{String.valueOf(page), "10", id, DateUtils.toParam(sdt), DateUtils.toParam(edt, true)})
                .subscribe(new ProductListCallback(this, activity, silent, page));
    }
}
