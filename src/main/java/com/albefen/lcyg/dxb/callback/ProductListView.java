package com.albefen.lcyg.dxb.callback;

import com.albefen.lcyg.dxb.core.base.LoadView;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;

import java.util.List;

/**
 * Receives products, templates and suppliers. onItemDeleted receives the number of products shown.
 */
public interface ProductListView extends LoadView {
    void onProductsLoaded(List<Product> productList);
    void onItemDeleted(long id);
    void onTemplatesLoaded(List<ProductTemplate> templates);
    void onSuppliersLoaded(List<Supplier> suppliers);
}
