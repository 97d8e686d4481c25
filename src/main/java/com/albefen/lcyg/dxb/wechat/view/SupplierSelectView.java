package com.albefen.lcyg.dxb.wechat.view;

import com.albefen.lcyg.dxb.core.base.LoadView;

/**
 * Shows a supplier picked by its String id.
 */
public interface SupplierSelectView extends LoadView {

    void showSupplier(String supplierId);
}
