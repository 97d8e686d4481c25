/*
 * Extends SupplierView with a single no-argument reload request.
 */
package com.albefen.lcyg.dxb.view.listing;

import com.albefen.lcyg.dxb.callback.SupplierView;

public interface ManagedView extends SupplierView {
    void reload();
}
