/*
 * List-result view with three entry points for sale details: the bare list, the list with a
 * summary, and the list with statistics.
 */
package com.albefen.lcyg.dxb.listener;

import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.sale.bean.SaleDetail;

import java.util.List;

public interface SaleSummaryView extends ListResultView {
    void showSales(List<SaleDetail> sales);

    void showSummary(List<SaleDetail> sales, Statistics summary);

    void showSalesWithStatistics(List<SaleDetail> sales, Statistics statistics);
}
