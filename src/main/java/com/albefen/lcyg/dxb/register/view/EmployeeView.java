package com.albefen.lcyg.dxb.register.view;

import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.employee.bean.Employee;

import java.util.List;

/**
 * The employee sign-in screens (launcher, employee login, change of employee). Besides the list
 * callbacks they get the enabled employees to pick from, and showEmployeeError with the server
 * time once the employee sign-in is accepted (that time starts the new handover).
 */
public interface EmployeeView extends ListResultView {

    void showEmployees(List<Employee> employees);

    void showEmployeeError(String sysTime);
}
