/*
 * List-result view that receives flattened cashier items with their sale records, optionally with
 * statistics, and can take further record pages.
 */
package com.albefen.lcyg.dxb.listener;

import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.sale.bean.SaleRecord;

import java.util.List;

public interface SaleProductStatView extends ListResultView {
    void showRecordsStat(List<CashierItem> items, List<SaleRecord> plans);

    void showRecordsStatWithStatistics(List<CashierItem> data, List<SaleRecord> statData, Statistics statistics);

    /**
     * Receives only sale records and statistics, without cashier items.
     */
    void appendProductStat(List<SaleRecord> data, Statistics statistics);
}
