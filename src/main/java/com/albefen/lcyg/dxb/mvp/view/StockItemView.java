/*
 * Contract for a stock-item screen. The presenter shows planned items as a CashierItem list, or
 * sends query results as categories and Sale orders, optionally with a Statistics object.
 */
package com.albefen.lcyg.dxb.mvp.view;

import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.sale.bean.Sale;

import java.util.List;

public interface StockItemView extends ListResultView {
    /**
     * 显示计划清单
     */
    void showPlans(List<CashierItem> items);

    /**
     * 显示条件查询结果
     */
    void showRecordsStat(List<CashierItem> categories, List<Sale> orders);

    /**
     * 显示条件查询结果
     */
    void showRecordsStatWithStatistics(List<CashierItem> categories, List<Sale> orders, Statistics statistics);
}
