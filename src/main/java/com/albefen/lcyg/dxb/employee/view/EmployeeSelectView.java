/*
 * List-result view contract that is notified when the chosen Inventory entry changes.
 */
package com.albefen.lcyg.dxb.employee.view;

import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.inventory.bean.Inventory;

public interface EmployeeSelectView extends ListResultView {

    void onEmployeeChanged(Inventory employee);
}
