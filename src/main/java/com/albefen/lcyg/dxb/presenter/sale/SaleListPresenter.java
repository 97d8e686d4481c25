/*
 * Fetches sales for a pay id in one of two ways. The first is one page of ten with optional
 * statistics, handled by SaleSearchCallback; the second is up to 10000 rows in a single page for
 * counting, handled by SaleCountCallback. Both requests ask through headers for the product,
 * basket and sz items and send 0 for st and et.
 */
package com.albefen.lcyg.dxb.presenter.sale;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.mvp.view.SaleRecordView;

public class SaleListPresenter extends PresenterHolder<SaleRecordView> {


    public SaleListPresenter(SaleRecordView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * With showStatistics the query-count header is "0" and payType goes out as pt. Without it the
     * header is "1" and pt is null. No pageIndex is sent here.
     */
    public void loadSalesPage(String key, String payType,  boolean showLoading, boolean showStatistics) {
        ApiClient apiClient = ApiClient.createWithHeaders(FormParams.toMap(new String[]{"Lcyg-Request-Items",
                "Lcyg-Query-Count"},new String[]{"product,basket,sz",showStatistics?"0":"1"}));
        apiClient.getForm("https://shop.example/api/tenant/sales",new String[]{"payId","pageSize","st","et","pt"},
                new String[]{key,"10","0","0",showStatistics?payType:null}).subscribe(new SaleSearchCallback(this,activity,showLoading,showStatistics));
    }

    public void loadAllSales(String key) {
        ApiClient apiClient = ApiClient.createWithHeaders(FormParams.toMap(new String[]{"Lcyg-Request-Items",
                "Lcyg-Query-Count"},new String[]{"product,basket,sz","1"}));
        // pageIndex 1 with pageSize 10000 asks for everything in one page, so sales beyond the
        // first 10000 are not fetched.
        apiClient.getForm("https://shop.example/api/tenant/sales",new String[]{"payId","pageIndex","pageSize","st","et"},
                new String[]{key,"1","10000","0","0"}).subscribe(new SaleCountCallback(this,activity));
    }
}
