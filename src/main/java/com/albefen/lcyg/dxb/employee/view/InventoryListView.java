/*
 * Loadable view contract with two ways to receive Inventory lists: as a plain list, or as a page
 * together with its Statistics.
 */
package com.albefen.lcyg.dxb.employee.view;

import com.albefen.lcyg.dxb.core.base.LoadView;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.inventory.bean.Inventory;

import java.util.List;

public interface InventoryListView extends LoadView {

    void showEmployees(List<Inventory> employees);

    void showEmployeePage(List<Inventory> employees, Statistics statistics);
}
