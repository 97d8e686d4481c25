/*
 * Product-list view contract that also receives Statistics for paging through showPagination.
 */
package com.albefen.lcyg.dxb.employee.view;

import com.albefen.lcyg.dxb.callback.ProductListView;
import com.albefen.lcyg.dxb.core.base.Statistics;

public interface EmployeePageView extends ProductListView {

    void showPagination(Statistics pagination);
}
