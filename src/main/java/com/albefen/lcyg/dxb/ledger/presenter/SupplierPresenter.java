/*
 * Sends a supplier to the server for a ManagedView, either as a POST to create it or as a PATCH to
 * update it, with the supplier serialised to JSON in both cases. Creation passes the supplier
 * object to SupplierSaveCallback so that server-assigned values can be written back. Updates use
 * SupplierUpdateCallback, which only reloads the view.
 */
package com.albefen.lcyg.dxb.ledger.presenter;

import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.view.listing.ManagedView;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;

/**
 * 供应商的保存/更新
 */
public class SupplierPresenter extends PresenterHolder<ManagedView> {

    public SupplierPresenter(ManagedView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * 添加供应商
     *
     * @param supplier 供应商信息
     */
    public void addSupplier(Supplier supplier) {
        ApiClient.create()
                .postJson("https://api.ledger.example/api/tenant/suppliers", JsonUtil.toJson(supplier))
                .subscribe(new SupplierSaveCallback(this, activity, supplier));
    }

    /**
     * 更新供应商
     *
     * @param supplier 供应商信息
     */
    public void updateSupplier(Supplier supplier) {
        ApiClient.create()
                .patchJson("https://api.ledger.example/api/tenant/suppliers", JsonUtil.toJson(supplier))
                .subscribe(new SupplierUpdateCallback(this, activity));
    }

}
