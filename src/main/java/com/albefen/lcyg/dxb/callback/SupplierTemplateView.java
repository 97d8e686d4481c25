package com.albefen.lcyg.dxb.callback;

import com.albefen.lcyg.dxb.core.base.LoadView;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;

import java.util.List;

/**
 * Receives supplier lists and product templates; onSupplierIdReceived receives the number of templates shown.
 */
public interface SupplierTemplateView extends LoadView {
    void onSuppliersLoaded(List<Supplier> supplierList);
    void onSupplierIdReceived(long id);
    void onTemplatesLoaded(List<ProductTemplate> templates);
}
