/*
 * List-result view fed by SaleOverviewCallback: showEmployeePage gets the first page with
 * statistics, and showEmployees gets later pages without them.
 */
package com.albefen.lcyg.dxb.listener;

import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.sale.bean.Sale;

import java.util.List;

public interface SaleListStatView extends ListResultView {
    void showEmployees(List<Sale> data);

    void showEmployeePage(List<Sale> data, Statistics statistics);
}
