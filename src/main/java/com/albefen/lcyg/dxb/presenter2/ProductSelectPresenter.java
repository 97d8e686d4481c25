/*
 * Keeps a caller-owned map of selected products keyed by product id. Whenever the selection or the
 * per-supplier counts change, it pushes the summed sale count, weight and money to the export
 * view.
 */
package com.albefen.lcyg.dxb.presenter2;

import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.listener.SaleExportView;
import com.albefen.lcyg.dxb.presenter.BasePresenter;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public class ProductSelectPresenter extends BasePresenter<SaleExportView> {

    public ProductSelectPresenter(SaleExportView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * The product's isSel flag decides whether it is removed from or put into the map. Selecting
     * the same product again just replaces the entry under its id.
     */
    public void onProductSelected(Map<String, Product> selectProductMap, Product product) {
        if (!product.isSel()) {
            selectProductMap.remove(product.getId());
        } else {
            selectProductMap.put(product.getId(), product);
        }
        getView().hideExport();
        getView().showExport(computeTotals(selectProductMap));
    }

    /**
     * Sums temp sale count, weight and total price over the selected products. An empty map gives
     * all zeros, and two products with counts 2 and 3 give a sale count of 5.
     */
    private Statistics computeTotals(Map<String, Product> selectProductMap) {
        double totalQty = 0.0;
        double totalWeight = 0.0;
        double totalPrice = 0.0;
        for (Product product : selectProductMap.values()) {
            totalQty = BigDecimalUtils.add(totalQty, product.getTempSaleCount());
            totalWeight = BigDecimalUtils.add(product.getTempSaleWeight(), totalWeight);
            totalPrice = BigDecimalUtils.add(totalPrice, product.getTempTotalPrice());
        }
        Statistics stat = new Statistics();
        stat.setSaleCount(totalQty);
        stat.setSaleWeight(totalWeight);
        stat.setSaleMoney(totalPrice);
        return stat;
    }

    public void countChosenBySupplier(Map<String, Product> selectProductMap, List<Supplier> supplierList) {
        Collection<Product> chosenProducts = selectProductMap.values();
        for (Supplier supplier : supplierList) {
            int count = 0;
            for (Product product : chosenProducts) {
                // Each selected product needs a non-null supplier id, since equals is called on
                // it. The loop costs suppliers times products.
                if (product.getSupplierId().equals(supplier.getId())) {
                    count++;
                }
            }
            supplier.setChoiceProduct(count);
        }

        getView().showExport(computeTotals(selectProductMap));
    }

}
