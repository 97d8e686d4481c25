/*
 * Feeds a SaleBatchView from three sources: a date-range supplier summary, a paged per-product
 * sales list for one supplier, and saved query templates read locally through ProductTemplateDao.
 * The two network loads each hand their reply to their own callback. The local load calls the view
 * directly and synchronously.
 */
package com.albefen.lcyg.dxb.presenter2;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.dao.ProductTemplateDao;
import com.albefen.lcyg.dxb.listener.SaleBatchView;
import com.albefen.lcyg.dxb.util.DateUtils;

public class SupplierSummaryPresenter extends PresenterHolder<SaleBatchView> {
    public SupplierSummaryPresenter(SaleBatchView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * Sends only the st and et range, the end date with toParam's extra true argument; silent is
     * passed on to the callback.
     */
    public void loadSummary(String st, String et, boolean silent) {
        ApiClient.create()
                .getForm("https://api.example/api/tenant/suppliers/basic/sale-summary",
                        new String[]{"st", "et"}, new String[]{DateUtils.toParam(st), DateUtils.toParam(et, true)})
                .subscribe(new SupplierSummaryCallback(this, activity, silent));
    }

    /**
     * Reads all saved templates through listAllSorted and shows them on the caller's thread, with
     * no network call.
     */
    public void loadSavedQuery() {
        ((SaleBatchView) getView()).showBatchProducts(ProductTemplateDao.create().listAllSorted());
    }

    /**
     * Unlike the other paged loads here, pageSize is a parameter, and no Lcyg-Request-Items header
     * is sent.
     */
    public void loadProductSales(int page, int pageSize, String st, String et, boolean silent, String supplierId) {
        // Asks for statistics only on page 1, which matches SupplierProductSalesCallback reading them
        // only there.
        ApiClient.createWithHeaders(FormParams.mapOf("Lcyg-Query-Stat", page == 1 ? "1" : "0"))
                .getForm("https://api.example/api/tenant/products/sales",
                new String[]{"pageIndex", "pageSize", "supplierId", "st", "et"},
                new String[]{String.valueOf(page), String.valueOf(pageSize), supplierId, DateUtils.toParam(st), DateUtils.toParam(et, true)})
                .subscribe(new SupplierProductSalesCallback(this, activity, silent, page));
    }
}
