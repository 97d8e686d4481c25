/*
 * Sends the requests that manage supplier WeChat users and their links to suppliers, each
 * subscribed to its own callback class, which updates the OrderListView. Listing goes through
 * SupplierStatCallback, and saving patches the user as JSON. The link endpoint is posted to for
 * create, patched for update and given the id as a path for delete. No method keeps state; each
 * call builds a fresh ApiClient.
 */
package com.albefen.lcyg.dxb.notice.presenter2;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.order.bean.WeChatUser;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.wechat.view.OrderListView;

public class SupplierWechatPresenter extends PresenterHolder<OrderListView> {

    public SupplierWechatPresenter(OrderListView view, BaseActivity activity) {
        super(view, activity);
    }

    public void loadSupplierWechats(int pageIndex, String keyword, String state, boolean refresh) {
        // Only page 1 sets Lcyg-Query-Stat to 1, and SupplierStatCallback reads statistics only
        // for page 1. Page size is fixed at 10; state and keyword are sent as given.
        ApiClient.createWithHeaders(FormParams.mapOf("Lcyg-Query-Stat", pageIndex == 1 ? "1" : "0"))
                .getForm("https://app.example/api/tenant-wechat/supplier",
                        new String[]{"pageSize", "pageIndex", "state", "keyword"},
                        new String[]{"10", String.valueOf(pageIndex), state, keyword})
                .subscribe(new SupplierStatCallback(this, activity, refresh, pageIndex));
    }

    public void saveSupplier(WeChatUser supplier) {
        // The whole user is serialized with JsonUtil.toJson, and the callback hands this same
        // object to the view on success.
        ApiClient.create()
                .patchJson("https://app.example/api/tenant-wechat/supplier", JsonUtil.toJson(supplier))
                .subscribe(new SupplierSaveCallback(this, activity, supplier));
    }

    public void bindWechat(String wechatId, String supplierId) {
        // The reply is read as a WeChatUser and shown through showOrder.
        ApiClient.create()
                .postForm("https://app.example/api/tenant/r-supplier-wechats",
                        new String[]{"wechatId", "supplierId"},
                        new String[]{wechatId, supplierId})
                .subscribe(new SupplierWechatLoadCallback(this, activity));
    }

    public void updateSupplierWechat(String id, String supplierId, String wechatId) {
        // Same endpoint as bindWechat but patched with the link id; its callback shows null
        // instead of parsed data.
        ApiClient.create()
                .patchForm("https://app.example/api/tenant/r-supplier-wechats",
                        new String[]{"id", "supplierId", "wechatId"},
                        new String[]{id, supplierId, wechatId})
                .subscribe(new SupplierWechatBindCallback(this, activity));
    }

    public void deleteSupplierWechat(String id) {
        // On success the callback asks the view to reloadOrders.
        ApiClient.create()
                .deleteWithPath("https://app.example/api/tenant/r-supplier-wechats", id)
                .subscribe(new SupplierWechatUnbindCallback(this, activity));
    }

}
