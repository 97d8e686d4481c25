/*
 * Contract a discount-sale screen implements so a presenter can push results to it: the discounted
 * Sale list with its Statistics and the discount value as a double, or query results grouped into
 * CashierItem categories.
 */
package com.albefen.lcyg.dxb.mvp.view;

import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.sale.bean.Sale;

import java.util.List;

public interface DiscountSaleView extends ListResultView {
    /**
     * 显示折扣数据
     */
    void showDiscountedSale(List<Sale> items, Statistics statistics, double discount);

    /**
     * 显示条件查询结果
     */
    void showRecordsStat(List<CashierItem> categories, List<Sale> orders);

    /**
     * 显示条件查询结果
     */
    void showRecordsStatWithStatistics(List<CashierItem> categories, List<Sale> orders, Statistics statistics);
}
