/*
 * Requests one employee's permission groups with a GET whose path contains the employee id. The
 * reply goes to EmployeePermissionCallback, which builds the list for the ItemListView.
 */
package com.albefen.lcyg.dxb.staff.presenter;

import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.employee.contract.ItemListView;
import com.albefen.lcyg.dxb.b.login.ApiClient;

public class EmployeePermissionPresenter extends PresenterHolder<ItemListView> {

    public EmployeePermissionPresenter(ItemListView view, BaseActivity activity) {
        super(view, activity);
    }
    public void loadPermission(String employeeID){
        ApiClient.create().get(
                "https://service.example/api/tenant/employees/" + employeeID + "/permission"
        ).subscribe(new EmployeePermissionCallback(this,activity));
    }
}
