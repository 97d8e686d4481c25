/*
 * Turns an Inventory into JSON and posts it to the inventories endpoint. The same Inventory object
 * goes to InventorySaveCallback, which updates it from the reply and hands it to the view.
 */
package com.albefen.lcyg.dxb.inventory.presenter;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.inventory.bean.Inventory;
import com.albefen.lcyg.dxb.employee.view.EmployeeSelectView;

/**
 * 盘库单保存actions
 */
public class InventorySavePresenter extends PresenterHolder<EmployeeSelectView> {
    /**
     * 设置view mActivity
     *
     * @param view     view层实例
     * @param activity 当前activity
     */
    public InventorySavePresenter(EmployeeSelectView view, BaseActivity activity) {
        super(view, activity);
    }

    public void saveInventory(Inventory inventory) {
        // The JSON is built once, before the request is sent, so changes made to the object later
        // are not included in the post.
        final String json = JsonUtil.toJson(inventory);
        ApiClient.create()
                .postJson("https://api.example/api/tenant/inventories", json)
                .subscribe(new InventorySaveCallback(this, activity, inventory));
    }
}
