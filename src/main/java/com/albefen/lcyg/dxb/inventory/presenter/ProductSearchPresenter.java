/*
 * Fetches one stock count by appending its id to the inventories endpoint path, then passes the
 * reply to ProductSearchCallback.
 */
package com.albefen.lcyg.dxb.inventory.presenter;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.employee.view.EmployeeDetailView;

import java.util.Map;

/**
 * 盘库单查询actions
 */
public class ProductSearchPresenter extends PresenterHolder<EmployeeDetailView> {
    /**
     * 设置view mActivity
     *
     * @param view     view层实例
     * @param activity 当前activity
     */
    public ProductSearchPresenter(EmployeeDetailView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * 查询盘库单信息
     *
     * @param id 盘库单ID
     */
    public void searchProducts(String id) {
        // This header, with the value product, is sent only on this request, because the client is
        // built with createWithHeaders.
        Map<String, String> headers = FormParams.mapOf("Lcyg-Request-Items", "product");
        ApiClient.createWithHeaders(headers)
                .getWithPath("https://api.example/api/tenant/inventories", id)
                .subscribe(new ProductSearchCallback(this, activity));
    }
}
