/*
 * Passes Supplier data to the view singly, as a list, or as a list with Statistics, on top of the
 * callback package's SupplierView.
 */
package com.albefen.lcyg.dxb.view.listing;

import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;

import java.util.List;

public interface SupplierListView extends com.albefen.lcyg.dxb.callback.SupplierView {
    void showSupplier(Supplier s);

    void showSuppliers(List<Supplier> data);

    void showSuppliersWithCallback(List<Supplier> data, Statistics statistics);
}
