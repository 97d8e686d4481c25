/*
 * Screen contract for listing Sale orders: showEmployees receives a plain list, while
 * showEmployeePage receives the list together with a Statistics object for the same rows.
 */
package com.albefen.lcyg.dxb.mvp.view;

import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.sale.bean.Sale;

import java.util.List;

public interface SaleOrderListView extends ListResultView {
    /**
     * 显示员工清单
     */
    void showEmployees(List<Sale> items);

    /**
     * 显示员工清单
     */
    void showEmployeePage(List<Sale> items, Statistics statistics);
}
