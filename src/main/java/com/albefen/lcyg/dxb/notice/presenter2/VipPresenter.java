/*
 * Requests the basic VIP list with the same parameter set as SupplierPresenter and hands the reply
 * to VipCallback.
 */
package com.albefen.lcyg.dxb.notice.presenter2;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.wechat.view.VipListView;

public class VipPresenter extends PresenterHolder<VipListView> {

    public VipPresenter(VipListView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * pageSize is fixed at 10 and withDefault at 0, with no page index sent; px is null without a
     * sort value and enableFlag is "true" or "false" from all. The same sortPx goes to the
     * callback to pick the showVips overload.
     */
    public void loadVips(Integer sortPx, boolean all, String keyword, boolean refresh) {
        ApiClient.createWithHeaders(FormParams.mapOf("Lcyg-Query-Wechat", "1"))
                .getForm("https://app.example/api/tenant/vips/basic",
                        new String[]{"pageSize", "px", "kw", "enableFlag", "withDefault"},
                        new String[]{
                                "10",
                                sortPx == null ? null : sortPx.toString(),
                                keyword,
                                String.valueOf(all),
                                String.valueOf(0)
                        })
                .subscribe(new VipCallback(this, activity, refresh, sortPx));
    }

}
