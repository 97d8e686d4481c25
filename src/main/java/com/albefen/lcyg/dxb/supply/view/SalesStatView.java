/*
 * Extends LoadView with callbacks for sales statistics: a summary of sale products with a
 * Statistics object, and cashier items paired with sale products, with or without statistics.
 */
package com.albefen.lcyg.dxb.supply.view;

import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.LoadView;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.sale.bean.SaleProduct;

import java.util.List;

public interface SalesStatView extends LoadView {
    void showSummary(List<SaleProduct> data, Statistics statistics);
    void showRecordsStat(List<CashierItem> cis, List<SaleProduct> list);
    void showRecordsStatWithStatistics(List<CashierItem> cis, List<SaleProduct> list, Statistics statistics);
}
