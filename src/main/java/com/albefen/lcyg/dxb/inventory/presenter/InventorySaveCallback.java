/*
 * Handles the reply to saving a stock count and passes the locally built Inventory to the view.
 * ObjectCopier.copyFields is applied to each pair of local and returned lines with the same
 * productId, and then to the two headers. After that, the current employee's code and name are set
 * on the local object, so they replace whatever the copy left there. The view gets showEmpty when
 * the request starts and showLoading before each outcome.
 */
package com.albefen.lcyg.dxb.inventory.presenter;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.util.ObjectCopier;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.inventory.bean.Inventory;
import com.albefen.lcyg.dxb.inventory.bean.InventoryProduct;
import com.albefen.lcyg.dxb.session.EmployeeDao;

import java.util.HashMap;
import java.util.Map;

/**
 * 盘库单保存结果处理
 */
class InventorySaveCallback extends HttpObserver {
    final InventorySavePresenter presenter;
    final Inventory inventory;
    /**
     * 构建网络请求回调对象
     *
     * @param activity 页面上下文
     */
    InventorySaveCallback(InventorySavePresenter presenter, BaseActivity activity, Inventory inventory) {
        super(activity);
        this.presenter = presenter;
        this.inventory = inventory;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable d) {
        presenter.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        Inventory result = JsonUtil.toBean(response.getData(), Inventory.class);
        // Keyed by productId. The reply must contain a productList, because the loop reads it
        // directly.
        Map<String, InventoryProduct> productMap = new HashMap<>();
        for (InventoryProduct product : result.getProductList()) {
            productMap.put(product.getProductId(), product);
        }
            // A local line with no match in the reply is left unchanged.
            for (InventoryProduct product : inventory.getProductList()) {
            InventoryProduct mProduct = productMap.get(product.getProductId());
            if(mProduct != null) {
                ObjectCopier.copyFields(product, mProduct);
            }
        }
        ObjectCopier.copyFields(inventory, result);
        // The result of findCurrent is used without a check, so a current employee must be stored
        // when the reply arrives.
        Employee emp = EmployeeDao.create().findCurrent();
        inventory.setEmployeeCode(emp.getEmployeeCode());
        inventory.setEmployeeName(emp.getEmployeeName());
        presenter.getView().showLoading();
        presenter.getView().onEmployeeChanged(inventory);
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().showLoading();
        // A non-data result is passed whole to onUpgradeInfoLoaded, unlike the other callbacks,
        // which show only its message.
        presenter.getView().onUpgradeInfoLoaded(response);
    }
}
