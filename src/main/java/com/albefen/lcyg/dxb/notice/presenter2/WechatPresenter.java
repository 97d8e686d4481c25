/*
 * Sends the WeChat order requests for an OrderListView through ApiClient, one method per request.
 * Each request is subscribed with its own callback: queryOrders with OrderListCallback, saveOrder
 * with OrderDetailCallback, bindVip with SelectOrderCallback, unbindVip with ClearOrderCallback
 * and removeVip with ReloadOrderCallback. Those callbacks report back through getView, so the
 * view's reaction depends on which callback handles the request.
 */
package com.albefen.lcyg.dxb.notice.presenter2;

import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.order.bean.WeChatUser;
import com.albefen.lcyg.dxb.wechat.view.OrderListView;

public class WechatPresenter extends PresenterHolder<OrderListView> {

    public WechatPresenter(OrderListView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * Fetches pages of ten rows; the query-stat header is 1 only for page 1, e.g. pageIndex 3
     * sends 0. Names and values are parallel arrays, so state takes noticeState and keyword takes
     * numberKey.
     */
    public void queryOrders(int pageIndex, String numberKey, String noticeState, boolean refresh) {
        ApiClient.createWithHeaders(
                FormParams.mapOf("Lcyg-Query-Stat", pageIndex != 1 ? "0" : "1")
        ).getForm(
                "https://service.example/api/tenant-wechat", new String[]{
                        "pageSize", "pageIndex",
                        "state", "keyword"
                }, new String[]{"10", String.valueOf(pageIndex),
                        noticeState, numberKey}
                ).subscribe(new OrderListCallback(this, activity, refresh, pageIndex));
    }

    /**
     * Sends the whole order as a JSON PATCH; on success the same object goes back to the view.
     */
    public void saveOrder(WeChatUser order) {
        ApiClient.create().patchJson(
                "https://service.example/api/tenant-wechat",
                JsonUtil.toJson(order)
                ).subscribe(new OrderDetailCallback(this, activity, order));
    }

    public void bindVip(String id, String vipId) {
        ApiClient.create().postForm(
                "https://service.example/api/tenant/r-vip-wechats",
                new String[]{"wechatId", "vipId"},
                new String[]{id, vipId}
                ).subscribe(new SelectOrderCallback(this, activity));
    }

    public void unbindVip(String relationId, String vipId, String wechatId) {
        ApiClient.create().patchForm(
                "https://service.example/api/tenant/r-vip-wechats",
                new String[]{"id", "vipId", "wechatId"},
                new String[]{relationId, vipId, wechatId}
        ).subscribe(new ClearOrderCallback(this, activity));
    }

    /**
     * The relation id travels in the path of the DELETE request, with no body fields.
     */
    public void removeVip(String relationId) {
        ApiClient.create().deleteWithPath(
                "https://service.example/api/tenant/r-vip-wechats",
                relationId).subscribe(new ReloadOrderCallback(this, activity));
    }
}
