/*
 * Extends SupplierTemplateView with callbacks to show a check result from a count and a total, and
 * to clear it.
 */
package com.albefen.lcyg.dxb.inventory.contract;

import com.albefen.lcyg.dxb.callback.SupplierTemplateView;

public interface StockCheckView extends SupplierTemplateView {

    void showCheckResult(long count, int total);

    void clearCheck();
}
