/*
 * Sends the requests for a product's sales in a date range, either one page of ten at a time or
 * everything in one page. Each response goes to its callback class.
 */
package com.albefen.lcyg.dxb.presenter2;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.listener.SaleProductStatView;
import com.albefen.lcyg.dxb.util.DateUtils;

public class ProductSalesPresenter extends PresenterHolder<SaleProductStatView> {

    public ProductSalesPresenter(SaleProductStatView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * statOnly is passed on as the callback's summaryOnly, and isAdmin as its withCost, so only
     * admins get prices derived from paid amounts. Results are sorted in descending order.
     */
    public void loadProductSales(int pageIndex, String productId, String st, String et,
                                         boolean silent, boolean statOnly, boolean isAdmin) {
        // statistics are only requested with the first page
        ApiClient.createWithHeaders(FormParams.mapOf("Lcyg-Query-Stat",
                pageIndex == 1 ? "1" : "0"))
                .getForm("https://shop.example/api/tenant/products/" + productId + "/sales",
                new String[]{"pageIndex", "pageSize", "st", "et", "sortType"},
                new String[]{String.valueOf(pageIndex), "10",
                        DateUtils.formatStart(st), DateUtils.formatEnd(et, true), "desc"}
        ).subscribe(new ProductSalesCallback(this, activity, silent, statOnly, isAdmin));
    }

    /**
     * Fetches up to 10000 records as page 1 and always asks for statistics; records beyond that
     * size are not requested.
     */
    public void loadAllProductSales(String productId, String st, String et) {
        ApiClient.createWithHeaders(FormParams.toMap(new String[]{"Lcyg-Request-Items", "Lcyg-Query-Stat"},
                new String[]{"product", "1"}))
                .getForm("https://shop.example/api/tenant/products/" + productId + "/sales",
                new String[]{"pageIndex", "pageSize", "sortType", "st", "et"},
                new String[]{"1", "10000", "desc",
                        DateUtils.formatStart(st), DateUtils.formatEnd(et, true)}
        ).subscribe(new AllProductSalesCallback(this, activity));
    }

}
