/*
 * List-result view that receives cashier item rows alongside the sales they came from, with or
 * without statistics, and a separate plan list.
 */
package com.albefen.lcyg.dxb.listener;

import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.sale.bean.Sale;

import java.util.List;

public interface SaleRecordView extends ListResultView {
    void showRecordsStat(List<CashierItem> items, List<Sale> sales);

    void showPlans(List<CashierItem> plans);

    void showRecordsStatWithStatistics(List<CashierItem> data, List<Sale> sales, Statistics statistics);
}
