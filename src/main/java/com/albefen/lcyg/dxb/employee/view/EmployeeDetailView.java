/*
 * View contract for a loadable screen that receives one Inventory record through showEmployee.
 */
package com.albefen.lcyg.dxb.employee.view;

import com.albefen.lcyg.dxb.core.base.LoadView;
import com.albefen.lcyg.dxb.inventory.bean.Inventory;

public interface EmployeeDetailView extends LoadView {

    void showEmployee(Inventory employee);
}
