/*
 * Result screen for stock-sale queries: it receives categories, orders and Statistics in a single
 * call, and it reports failures through showResultError as a message string.
 */
package com.albefen.lcyg.dxb.mvp.view;

import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.sale.bean.Sale;

import java.util.List;

public interface StockSaleResultView extends ListResultView {
    /**
     * 显示条件查询结果
     */
    void showRecordsStatWithStatistics(List<CashierItem> categories, List<Sale> orders, Statistics statistics);

    /**
     * 显示页面上发生的异常
     */
    void showResultError(String message);
}
