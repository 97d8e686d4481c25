/*
 * Keeps a selection of product templates in a map owned by the caller, keyed by template id, and
 * after each change pushes the selection's total price to the detail view. onTemplateSelected adds
 * or drops one template according to its isSel flag, and updateSupplierCounts sets on every
 * supplier how many selected templates belong to it.
 */
package com.albefen.lcyg.dxb.supply.presenter;

import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.presenter.DetailLoader;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.supply.view.SupplyDetailView;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;

import java.util.List;
import java.util.Map;

public class ProductTemplateSelectPresenter extends DetailLoader<SupplyDetailView> {
    public ProductTemplateSelectPresenter(SupplyDetailView view, BaseActivity activity) {
        super(view, activity);
    }

    public void onTemplateSelected(Map<String, ProductTemplate> selectedProductMap, ProductTemplate item) {
        // The item's isSel flag must already reflect the new choice; removing an id that is not in
        // the map has no effect.
        if (!item.isSel()) {
            selectedProductMap.remove(item.getId());
        } else {
            selectedProductMap.put(item.getId(), item);
        }
        getView().onSelectionChanged();
        getView().showStatistics(calculateTotal(selectedProductMap));
    }

    public void updateSupplierCounts(Map<String, ProductTemplate> selectedProductMap, List<Supplier> suppliers) {
        for (Supplier supplier : suppliers) {
            // Each supplier's count is recomputed from the whole selection. For example, two
            // selected templates from supplier A and one from B give A 2 and B 1, and a supplier
            // with none gets 0.
            int count = 0;
            for (ProductTemplate t : selectedProductMap.values()) {
                if (t.getSupplierId().equals(supplier.getId()))
                    count++;
            }
            supplier.setChoiceProduct(count);
        }
        getView().showStatistics(calculateTotal(selectedProductMap));
    }

    private Statistics calculateTotal(Map<String, ProductTemplate> selectedProductMap) {
        double totalPrice = 0;
        for (ProductTemplate t : selectedProductMap.values()) {
            // Sums each template's temporary total price through BigDecimalUtils.add, starting
            // from 0, so an empty selection reports 0.
            totalPrice = BigDecimalUtils.add(t.getTempTotalPrice(), totalPrice);
        }
        Statistics statistics = new Statistics();
        statistics.setSupplyMoney(totalPrice);
        return statistics;
    }
}
