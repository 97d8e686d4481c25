/*
 * Product list view extended with calls to show export statistics and hide the export display.
 */
package com.albefen.lcyg.dxb.listener;

import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.callback.ProductListView;

public interface SaleExportView extends ProductListView {
    void showExport(Statistics data);

    void hideExport();
}
