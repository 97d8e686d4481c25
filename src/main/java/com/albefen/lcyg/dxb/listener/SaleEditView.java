/*
 * Loading-view contract that receives a single Sale to display for editing.
 */
package com.albefen.lcyg.dxb.listener;

import com.albefen.lcyg.dxb.core.base.LoadView;
import com.albefen.lcyg.dxb.sale.bean.Sale;

public interface SaleEditView extends LoadView {
    void showSale(Sale sale);
}
