/*
 * Loads one page of sales filtered by supplier, carNo, supply code and a date range, and hands the
 * response to SaleListCallback, which turns it into rows for a ProductRecordView.
 */
package com.albefen.lcyg.dxb.presenter2;

import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.listener.ProductRecordView;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.util.DateUtils;

public class PagedSaleListPresenter extends PresenterHolder<ProductRecordView> {
    public PagedSaleListPresenter(ProductRecordView view, BaseActivity activity) {
        super(view, activity);
    }

    public void loadSales(int pageIndex, int pageSize, String supplier, String carNo,
                          String supplyCode, String st, String et, boolean first) {
        // Lcyg-Query-Stat is sent as "1" and the callback forwards the response statistics.
        // supplyCode goes out as supplyBatchCode. The pageIndex given here becomes the callback's
        // pageMode, so page 1 replaces the shown list and page 2 or later appends to it.
        ApiClient.createWithHeaders(FormParams.toMap(new String[]{"Lcyg-Request-Items", "Lcyg-Query-Stat"},
                        new String[]{"product", "1"}))
                .getForm("https://api.example/api/tenant/sales/yh",
                        new String[]{"pageIndex", "pageSize", "st", "et", "supplier", "carNo", "supplyBatchCode"},
                        new String[]{String.valueOf(pageIndex), String.valueOf(pageSize), DateUtils.toStartDateParam(st),
                                DateUtils.toDateParam(et, true), supplier, carNo, supplyCode})
                .subscribe(new SaleListCallback(this, activity, first, pageIndex));
    }
}
