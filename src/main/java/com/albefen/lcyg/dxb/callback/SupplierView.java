/*
 * LoadView callback that receives a single loaded Supplier.
 */
package com.albefen.lcyg.dxb.callback;

import com.albefen.lcyg.dxb.core.base.LoadView;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;

public interface SupplierView extends LoadView {

    void onSupplierLoaded(final Supplier supplier);
}
