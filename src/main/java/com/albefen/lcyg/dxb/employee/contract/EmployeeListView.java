/*
 * Employee view contract that receives a full employee list, a list filtered by a group id, or one
 * employee's details.
 */
package com.albefen.lcyg.dxb.employee.contract;

import com.albefen.lcyg.dxb.callback.EmployeeView;
import com.albefen.lcyg.dxb.employee.bean.Employee;

import java.util.List;

public interface EmployeeListView extends EmployeeView {

    void showEmployees(List<? extends Employee> employees);

    void showEmployeesByGroup(List<? extends Employee> employees, Long id);

    void showEmployeeDetail(Employee employee);
}
