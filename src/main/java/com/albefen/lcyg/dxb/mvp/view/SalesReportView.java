/*
 * Sales report screen contract with three entry points: a bare Sale list, the list with
 * Statistics, and a summary that also pairs Sale items with Statistics.
 */
package com.albefen.lcyg.dxb.mvp.view;

import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.sale.bean.Sale;

import java.util.List;

public interface SalesReportView extends ListResultView {
    /**
     * 显示员工清单
     */
    void showEmployees(List<Sale> items);

    /**
     * 显示员工清单
     */
    void showEmployeePage(List<Sale> items, Statistics statistics);

    /**
     * 显示销售汇总
     */
    void showSalesSummary(List<Sale> items, Statistics statistics);
}
