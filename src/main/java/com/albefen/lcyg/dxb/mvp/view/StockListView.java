/*
 * Stock list screen contract. It extends LoadView rather than ListResultView, so it inherits a
 * different base set of callbacks, and it adds category query results plus showStockError for
 * message text.
 */
package com.albefen.lcyg.dxb.mvp.view;

import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.LoadView;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.sale.bean.Sale;

import java.util.List;

public interface StockListView extends LoadView {
    /**
     * 显示条件查询结果
     */
    void showRecordsStat(List<CashierItem> categories, List<Sale> orders);

    /**
     * 显示条件查询结果
     */
    void showRecordsStatWithStatistics(List<CashierItem> categories, List<Sale> orders, Statistics statistics);

    /**
     * 显示页面上发生的异常
     */
    void showStockError(String msg);
}
