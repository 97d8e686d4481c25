/*
 * Handles the employee login response for EmployeeLoginPresenter. When data arrives, the employee
 * stored under the code held in userName gets the password from this login and the permission
 * string from the response, and is saved back through EmployeeDao. The view then gets
 * showEmployeeError with the response's system time. A failure goes to showError, and onResult
 * goes to onUpgradeInfoLoaded.
 */
package com.albefen.lcyg.dxb.login.presenter;

import com.alibaba.fastjson.JSONObject;
import io.reactivex.disposables.Disposable;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.employee.bean.Employee;

class EmployeeLoginCallback extends HttpObserver {
    final EmployeeLoginPresenter presenter;
    final String userName;
    final String password;

    EmployeeLoginCallback(EmployeeLoginPresenter presenter, BaseActivity activity,
                          String userName, String password) {
        super(activity);
        this.presenter = presenter;
        this.userName = userName;
        this.password = password;
    }

    @Override
    protected void onStart(Disposable disposable) {
        presenter.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        JSONObject data = JsonUtil.parseOrderedObject(response.getData());
        if (data != null) {
            String permission = JsonUtil.getJsonString(data, "permission");
            // The result is used without a null check, so an employee with this code must already
            // be stored.
            Employee employee = EmployeeDao.create().findByCode(userName);
            // When the login came through EmployeeLoginPresenter.login, this is the encoded
            // password that was sent, not the typed one.
            employee.setPassword(password);
            employee.setPermission(permission);
            EmployeeDao.create().save(employee, true);
        }
        presenter.getView().showLoading();
        presenter.getView().showEmployeeError(response.getSysTime());
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().showLoading();
        presenter.getView().showError(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().showLoading();
        presenter.getView().onUpgradeInfoLoaded(response);
    }
}
