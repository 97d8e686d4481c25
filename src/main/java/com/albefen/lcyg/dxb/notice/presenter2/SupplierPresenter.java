/*
 * Requests the basic supplier list and hands the reply to SupplierCallback.
 */
package com.albefen.lcyg.dxb.notice.presenter2;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.wechat.view.SupplierListView;

public class SupplierPresenter extends PresenterHolder<SupplierListView> {

    public SupplierPresenter(SupplierListView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * pageSize is fixed at 10 and withDefault at 0, with no page index sent; px is null when
     * sortPx is null, enableFlag is "true" or "false" from all, and kw is the keyword as given.
     * sortPx also reaches the callback, which uses it to choose the showSuppliers overload.
     */
    public void loadSuppliers(Integer sortPx, boolean all, String keyword, boolean refresh) {
        ApiClient.createWithHeaders(FormParams.mapOf("Lcyg-Query-Wechat", "1"))
                .getForm("https://app.example/api/tenant/suppliers/basic",
                        new String[]{"pageSize", "px", "kw", "enableFlag", "withDefault"},
                        new String[]{
                                "10",
                                sortPx == null ? null : sortPx.toString(),
                                keyword,
                                String.valueOf(all),
                                String.valueOf(0)
                        })
                .subscribe(new SupplierCallback(this, activity, refresh, sortPx));
    }

}
