/*
 * Requests one page of notice orders, newest first, for a date range, and lets
 * NoticeOrderPageCallback build the view's rows. The position and lastDate fields hold that
 * callback's day-grouping state across pages.
 */
package com.albefen.lcyg.dxb.notice.presenter2;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.wechat.view.ProductListView;

public class NoticeOrderPresenter extends PresenterHolder<ProductListView> {

    /**
     * Next number to give an order within its day; reset to 1 when a new day starts or page 1
     * loads.
     */
    int position = 1;
    String lastDate = "";

    public NoticeOrderPresenter(ProductListView view, BaseActivity activity) {
        super(view, activity);
    }

    public void loadNoticeOrders(String st, String et, int pageIndex, int pageSize, boolean refresh) {
        // st goes through DateUtils.toStartOfDay and et through toDayString with true before
        // sending; pageIndex also goes to the callback, which uses it to replace or append.
        ApiClient.createWithHeaders(FormParams.mapOf("Lcyg-Query-Count", "1"))
                .getForm("https://app.example/api/tenant/notice-orders/web",
                        new String[]{"st", "et", "pageIndex", "pageSize", "sortType"},
                        new String[]{
                                DateUtils.toStartOfDay(st),
                                DateUtils.toDayString(et, true),
                                String.valueOf(pageIndex),
                                String.valueOf(pageSize),
                                "desc"
                        })
                .subscribe(new NoticeOrderPageCallback(this, activity, refresh, pageIndex));
    }

}
