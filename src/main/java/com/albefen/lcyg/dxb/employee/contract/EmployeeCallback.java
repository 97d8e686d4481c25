/*
 * Employee view contract that also receives a single Employee to display.
 */
package com.albefen.lcyg.dxb.employee.contract;

import com.albefen.lcyg.dxb.callback.EmployeeView;
import com.albefen.lcyg.dxb.employee.bean.Employee;

public interface EmployeeCallback extends EmployeeView {

    void showEmployee(Employee employee);
}
