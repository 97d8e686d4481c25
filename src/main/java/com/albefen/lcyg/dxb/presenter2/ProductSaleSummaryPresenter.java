/*
 * Loads the sales of one product from the products/{id}/sales endpoint in two ways: a paged load
 * of 10 rows handled by ProductSalesPageCallback, and one large request handled by
 * ProductSalesTotalCallback. Both send the Lcyg-Request-Items and Lcyg-Query-Stat headers, with
 * statistics requested on every page.
 */
package com.albefen.lcyg.dxb.presenter2;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.listener.SaleSummaryView;

public class ProductSaleSummaryPresenter extends PresenterHolder<SaleSummaryView> {
    public ProductSaleSummaryPresenter(SaleSummaryView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * page is sent as pageIndex and is also passed to the callback, which uses page 1 to choose
     * the statistics path; silent suppresses the callback's showEmpty.
     */
    public void loadProductSalePage(int page, String id, boolean silent) {
        ApiClient.createWithHeaders(FormParams.toMap(
                new String[]{"Lcyg-Request-Items", "Lcyg-Query-Stat"},
                new String[]{"product", "1"}))
                .getForm("https://api.example/api/tenant/products/" + id + "/sales",
                new String[]{"pageIndex", "pageSize"}, new String[]{String.valueOf(page), "10"})
                .subscribe(new ProductSalesPageCallback(this, activity, silent, page));
    }

    /**
     * Requests page 1 with a pageSize of 100000, so one response covers up to 100000 sales; it
     * takes no silent flag, and its callback always calls showLoading at start.
     */
    public void loadProductSaleTotal(String id) {
        ApiClient.createWithHeaders(FormParams.toMap(
                new String[]{"Lcyg-Request-Items", "Lcyg-Query-Stat"},
                new String[]{"product", "1"}))
                .getForm("https://api.example/api/tenant/products/" + id + "/sales",
                new String[]{"pageIndex", "pageSize"}, new String[]{String.valueOf(1), "100000"})
                .subscribe(new ProductSalesTotalCallback(this, activity));
    }
}
