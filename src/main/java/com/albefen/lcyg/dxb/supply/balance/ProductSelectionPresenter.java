/*
 * Toggles product selection by supply batch, keeping a caller-owned id-to-product map and each
 * product's sel flag in step. After each change it hides loading and asks the view to refresh its
 * selected count. Picking a batch either replaces the current selection or clears it, so one batch
 * at most is selected at a time.
 */
package com.albefen.lcyg.dxb.supply.balance;

import com.albefen.lcyg.dxb.presenter.BasePresenter;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.doc.view.DocEditView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ProductSelectionPresenter extends BasePresenter<DocEditView> {
    private Map<String, List<Product>> selectedProducts = new HashMap<>();

    public ProductSelectionPresenter(DocEditView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * With nothing selected, selects every product whose batch equals batchId. Otherwise it reads
     * the batch of one selected product: the same batch clears everything, and a different batch
     * replaces the selection. batchId must be non-null because equals is called on it.
     */
    public void selectBatchProducts(Map<String, Product> selectedItems, String batchId,
                                    List<Product> products) {
        if (selectedItems.isEmpty()) {
            for (Product product : products) {
                if (batchId.equals(product.getSupplyBatchId())) {
                    product.setSel(true);
                    selectedItems.put(product.getId(), product);
                }
            }
        } else {
            List<Product> selProducts = new ArrayList<>(selectedItems.values());
            // This method only ever selects products from one batch, so any entry identifies the
            // current batch.
            Product product = selProducts.get(0);
            // The map and all sel flags are reset before the new batch is marked, so no product
            // from the old batch stays flagged.
            selectedItems.clear();
            for (Product prod : products) {
                prod.setSel(false);
            }
            // Selecting the already selected batch again only clears the selection
            if (!batchId.equals(product.getSupplyBatchId())) {
                for (Product product1 : products) {
                    if (Objects.equals(batchId, product1.getSupplyBatchId())) {
                        product1.setSel(true);
                        selectedItems.put(product1.getId(), product1);
                    }
                }
            }
        }
        getView().hideLoading();
        getView().updateSelectedCount();
    }

    /**
     * Empties the map and unflags every product in the list; a product that is in the map but not
     * in the list keeps its flag.
     */
    public void clearSelection(Map<String, Product> selectedItems, List<Product> products) {
        selectedItems.clear();
        for (Product product : products) {
            product.setSel(false);
        }
        getView().hideLoading();
        getView().updateSelectedCount();
    }
}
