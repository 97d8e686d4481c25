/*
 * Loading-view contract that receives per-supplier sale summaries and the response statistics in a
 * single call.
 */
package com.albefen.lcyg.dxb.listener;

import com.albefen.lcyg.dxb.core.base.LoadView;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.sale.bean.SupplierSaleSummary;

import java.util.List;

public interface SaleStatView extends LoadView {
    void showStat(List<SupplierSaleSummary> data, Statistics statistics);
}
