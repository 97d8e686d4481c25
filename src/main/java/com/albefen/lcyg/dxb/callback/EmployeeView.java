package com.albefen.lcyg.dxb.callback;

import com.albefen.lcyg.dxb.core.base.LoadView;
import com.albefen.lcyg.dxb.employee.bean.Employee;

/**
 * LoadView that also receives an error text and a single loaded Employee.
 */
public interface EmployeeView extends LoadView {
    void showError(String msg);
    void onEmployeeLoaded(Employee employee);
}
