/*
 * Requests supplier data for a SupplierListView. Two overload pairs build GET form queries against
 * the suppliers endpoint. One pair is keyed by px and answers through SupplierListCallback. The
 * other is keyed by pageIndex, sorts on accountBalance and answers through SupplierPageCallback.
 * The shorter overloads fix withDefault at 1. A single supplier is refreshed by delegating to the
 * SupplierPresenter in com.albefen.lcyg.dxb.presenter with this presenter's view. Deletion goes
 * out by path id to SupplierDeleteCallback, which also updates the local cache.
 */
package com.albefen.lcyg.dxb.ledger.presenter;

import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.view.listing.SupplierListView;

/**
 * 获取或删除供应商信息
 */
public class SupplierListPresenter extends PresenterHolder<SupplierListView> {

    public SupplierListPresenter(SupplierListView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * 读取供应商列表
     */
    public void loadSuppliers(Integer px, boolean enabled, String kw, boolean silent, boolean fullList) {
        loadSuppliers(px, enabled, kw, 1, silent, fullList);
    }

    /**
     * 读取供应商列表
     */
    public void loadSuppliers(Integer px, boolean enabled, String kw, int withDefault, boolean silent, boolean fullList) {
        // fullList sets Lcyg-Query-Stat to "0" and sends px; otherwise the header is "1" and px is
        // sent as null. px is dereferenced only when fullList is true, so it may be null only for
        // non-fullList calls.
        ApiClient.createWithHeaders(FormParams.mapOf("Lcyg-Query-Stat", fullList ? "0" : "1"))
                .getForm("https://api.ledger.example/api/tenant/suppliers",
                new String[]{"pageSize", "px", "kw", "enableFlag", "withDefault"},
                new String[]{"10", !fullList ? null : px.toString(), kw, String.valueOf(enabled), String.valueOf(withDefault)})
                .subscribe(new SupplierListCallback(this, activity, silent, fullList));
    }

    /**
     * 分页读取供应商列表(单一排序)
     */
    public void loadSuppliersSorted(int pageIndex, boolean enabled, String kw, String sortType, boolean silent, boolean fullList) {
        loadSuppliersSorted(pageIndex, enabled, kw, sortType, 1, silent, fullList);
    }

    /**
     * 分页读取供应商列表(单一排序)
     */
    public void loadSuppliersSorted(int pageIndex, boolean enabled, String kw, String sortType, int withDefault, boolean silent, boolean fullList) {
        // sortField is always accountBalance and only sortType varies; the Lcyg-Query-Stat rule is
        // the same as in loadSuppliers.
        ApiClient.createWithHeaders(FormParams.mapOf("Lcyg-Query-Stat", fullList ? "0" : "1"))
                .getForm("https://api.ledger.example/api/tenant/suppliers",
                new String[]{"pageSize", "pageIndex", "kw", "sortType", "sortField", "enableFlag", "withDefault"},
                new String[]{"10", String.valueOf(pageIndex), kw, sortType, "accountBalance", String.valueOf(enabled), String.valueOf(withDefault)})
                .subscribe(new SupplierPageCallback(this, activity, silent, fullList));
    }

    /**
     * 刷新单个供应商: 由 presenter.SupplierPresenter 读取
     */
    public void loadSupplier(String id) {
        // A new SupplierPresenter is built on every call with this presenter's view and activity,
        // and the reply is handled there.
        new com.albefen.lcyg.dxb.presenter.SupplierPresenter<>(getView(), activity).loadSupplier(id);
    }

    /**
     * 删除供应商
     *
     * @param supplier 供应商信息
     */
    public void deleteSupplier(Supplier supplier) {
        ApiClient.create()
                .deleteWithPath("https://api.ledger.example/api/tenant/suppliers", supplier.getId())
                .subscribe(new SupplierDeleteCallback(this, activity, supplier));
    }

}
