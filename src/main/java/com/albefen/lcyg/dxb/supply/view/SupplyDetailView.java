package com.albefen.lcyg.dxb.supply.view;

import com.albefen.lcyg.dxb.callback.SupplierTemplateView;
import com.albefen.lcyg.dxb.core.base.Statistics;

/**
 * Supplier template view that adds a selection refresh (onSelectionChanged) and a Statistics display.
 */
public interface SupplyDetailView extends SupplierTemplateView {
    void onSelectionChanged();
    void showStatistics(Statistics statistics);
}
