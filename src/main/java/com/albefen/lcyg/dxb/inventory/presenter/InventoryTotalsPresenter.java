/*
 * Works out stock totals for one supplier from the locally stored products and shows them as a
 * Statistics record; no network call is made. A product in PACKAGE mode adds its count, a product
 * in WEIGHT mode adds its weight, and a product in any other mode adds nothing. The record count
 * is the number of products listed for the supplier.
 */
package com.albefen.lcyg.dxb.inventory.presenter;

import com.albefen.lcyg.dxb.enums.SupplyMode;
import com.albefen.lcyg.dxb.presenter.BasePresenter;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.dao.ProductDao;
import com.albefen.lcyg.dxb.employee.view.EmployeePageView;
import com.albefen.lcyg.dxb.product.bean.Product;

import java.util.List;

/**
 * 盘库统计 actions
 */
public class InventoryTotalsPresenter extends BasePresenter<EmployeePageView> {
    /**
     * 设置view mActivity
     *
     * @param view     view层实例
     * @param activity 当前activity
     */
    public InventoryTotalsPresenter(EmployeePageView view, BaseActivity activity) {
        super(view, activity);
    }

    public void loadTotals(String supplierId) {
        List<Product> productList = ProductDao.create().listBySupplier(supplierId);

        double inventoryCount = 0d;
        double inventoryWeight = 0d;
        for (Product product : productList) {
            // A mode other than PACKAGE or WEIGHT matches no case and is skipped. If SupplyMode.of
            // returns null, the switch throws.
            SupplyMode sf = SupplyMode.of(product.getSupplyMode());
            switch (sf){
                case PACKAGE: inventoryCount = BigDecimalUtils.add(product.getInventoryCount(), inventoryCount); break;
                case WEIGHT: inventoryWeight = BigDecimalUtils.add(product.getInventoryWeight(), inventoryWeight); break;
            }
        }

        Statistics statistics = new Statistics();
        // Counts every product, including those that added to neither total. For example, 3
        // package, 2 weight and 1 other product give recordCount 6.
        statistics.setRecordCount((long)productList.size());
        statistics.setInventoryCount(inventoryCount);
        statistics.setInventoryWeight(inventoryWeight);
        getView().showPagination(statistics);
    }
}
