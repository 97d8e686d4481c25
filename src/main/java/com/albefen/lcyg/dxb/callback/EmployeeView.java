package com.albefen.lcyg.dxb.callback;

import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.employee.bean.Employee;

/**
 * ListResultView that also receives a single loaded Employee.
 */
public interface EmployeeView extends ListResultView {
    void onEmployeeLoaded(Employee employee);
}
