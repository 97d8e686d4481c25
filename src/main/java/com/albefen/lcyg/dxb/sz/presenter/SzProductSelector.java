/*
 * Keeps a map of selected products in step with each product's sel flag, selecting a whole supply
 * batch at a time. Both methods change the caller's map and list in place. Afterwards they tell
 * the view to hide loading and update its selected count.
 */
package com.albefen.lcyg.dxb.sz.presenter;

import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.presenter.BasePresenter;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.sz.view.SzPanelView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SzProductSelector extends BasePresenter<SzPanelView> {
    public SzProductSelector(SzPanelView view, BaseActivity activity) {
        super(view, activity);
    }

    // Selects all products of the given supply batch; selecting the batch that is already selected clears it.
    public void selectBySupplyBatch(Map<String, Product> selectedProductMap, String supplyBatchId, List<Product> productList) {
        // With nothing selected, every product whose batch id equals the given one is selected,
        // and a null batch id matches products that also have none.
        if (selectedProductMap.size() == 0) {
            for (Product p : productList) {
                if (Objects.equals(supplyBatchId, p.getSupplyBatchId())) {
                    p.setSel(true);
                    selectedProductMap.put(p.getId(), p);
                }
            }
        } else {
            // Only the first selected product's batch is checked, so the code relies on all map
            // entries sharing one batch, as they do when this method fills the map.
            List<Product> selectedList = new ArrayList<>(selectedProductMap.values());
            Product selProduct = selectedList.get(0);
            selectedProductMap.clear();
            // Every product is unselected before the new batch is applied. For example, with batch
            // A selected, choosing A again leaves nothing selected, while choosing B ends with
            // only B's products selected.
            for (Product p : productList) {
                p.setSel(false);
            }
            if (!Objects.equals(selProduct.getSupplyBatchId(), supplyBatchId)) {
                for (Product p : productList) {
                    if (Objects.equals(supplyBatchId, p.getSupplyBatchId())) {
                        p.setSel(true);
                        selectedProductMap.put(p.getId(), p);
                    }
                }
            }
        }
        getView().hideLoading();
        getView().updateSelectedCount();
    }

    public void clearSelection(Map<String, Product> selProductMap, List<Product> productList) {
        selProductMap.clear();
        for (Product p : productList) {
            p.setSel(false);
        }
        this.getView().hideLoading();
        this.getView().updateSelectedCount();
    }
}
