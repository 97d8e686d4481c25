/*
 * Callbacks a sale-detail screen exposes: a presenter either hands it Sale rows together with a
 * Statistics object, or asks it to empty the list it currently shows.
 */
package com.albefen.lcyg.dxb.mvp.view;

import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.sale.bean.Sale;

import java.util.List;

public interface SaleDetailView extends ListResultView {
    /**
     * 显示员工清单
     */
    void showEmployeePage(List<Sale> items, Statistics statistics);

    /**
     * 清空销售清单
     */
    void clearSaleList();
}
