/*
 * Contract for a sale-record screen. A presenter sends either a record summary, meaning Sale items
 * plus Statistics, or query results as CashierItem categories with matching orders; the second
 * query callback adds Statistics to those same two lists.
 */
package com.albefen.lcyg.dxb.mvp.view;

import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.sale.bean.Sale;

import java.util.List;

public interface SaleRecordView extends ListResultView {
    /**
     * 显示记录汇总
     */
    void showRecordSummary(List<Sale> items, Statistics statistics);

    /**
     * 显示条件查询结果
     */
    void showRecordsStat(List<CashierItem> categories, List<Sale> orders);

    /**
     * 显示条件查询结果
     */
    void showRecordsStatWithStatistics(List<CashierItem> categories, List<Sale> orders, Statistics statistics);
}
