/*
 * Sends new and edited employees to the server as JSON, using POST to add and PATCH to edit, both
 * against the same employees endpoint. Each request hands the employee object to its callback.
 * That callback writes the employee into the local store and shows it only after the server
 * answers with data.
 */
package com.albefen.lcyg.dxb.staff.presenter;

import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.employee.contract.EmployeeCallback;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.util.JsonUtil;

/**
 * 员工处理类
 */
public class EmployeePresenter extends PresenterHolder<EmployeeCallback> {
    public EmployeePresenter(EmployeeCallback view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * 新增员工
     * @param employee 员工
     */
    public void addEmployee(Employee employee) {
        ApiClient.create().postJson(
                "https://service.example/api/tenant/employees",
                JsonUtil.toJson(employee)
        ).subscribe(new EmployeeSaveCallback(this, activity, employee));
    }

    /**
     * 修改员工
     * @param employee 员工
     */
    public void updateEmployee(Employee employee) {
        ApiClient.create().patchJson(
                "https://service.example/api/tenant/employees",
                JsonUtil.toJson(employee)
        ).subscribe(new EmployeeUpdateCallback(this, activity, employee));
    }
}
