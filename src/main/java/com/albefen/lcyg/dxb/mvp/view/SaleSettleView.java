/*
 * Contract for a settlement screen. showSettlement receives the Sale list, its Statistics and
 * three plain doubles, amount, payed and balance, whose relation the interface itself does not
 * enforce. Query results arrive grouped by CashierItem, and showSettleError carries a message
 * text.
 */
package com.albefen.lcyg.dxb.mvp.view;

import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.sale.bean.Sale;

import java.util.List;

public interface SaleSettleView extends ListResultView {
    /**
     * 显示结算单数据
     */
    void showSettlement(List<Sale> items, Statistics statistics, double amount, double payed, double balance);

    /**
     * 显示条件查询结果
     */
    void showRecordsStat(List<CashierItem> categories, List<Sale> orders);

    /**
     * 显示条件查询结果
     */
    void showRecordsStatWithStatistics(List<CashierItem> categories, List<Sale> orders, Statistics statistics);

    /**
     * 显示页面发生的异常
     */
    void showSettleError(String msg);
}
