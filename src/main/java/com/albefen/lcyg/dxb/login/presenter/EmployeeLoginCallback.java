package com.albefen.lcyg.dxb.login.presenter;

import b.a.a.e_2;
import c.a.b.b_2;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.employee.bean.Employee;

class EmployeeLoginCallback extends HttpObserver {
    final EmployeeLoginPresenter presenter;
    /**
     * Holds the employee code the presenter passed; it is used to look up the local record.
     */
    final String userName;
    /**
     * Holds the value given to loginWithTimeout, which login() has already encoded; it is stored
     * as given.
     */
    final String password;

    EmployeeLoginCallback(EmployeeLoginPresenter presenter, BaseActivity activity,
                          String userName, String password) {
        super(activity);
        this.presenter = presenter;
        this.userName = userName;
        this.password = password;
    }

    @Override
    protected void onStart(b_2 disposable) {
        presenter.getView().showLoading();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        e_2 data = JsonUtil.parseOrderedObject(response.getData());
        if (data != null) {
            // The server's permission string and the password are saved to the local employee with
            // that code.
            String permission = JsonUtil.getJsonString(data, "permission");
            Employee employee = EmployeeDao.create().findByCode(userName);
            employee.setPassword(password);
            employee.setPermission(permission);
            EmployeeDao.create().save(employee, true);
        }
        presenter.getView().hideLoading();
        // Server time from the response goes along with the success.
        presenter.getView().onLoginSuccess(response.getSysTime());
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().hideLoading();
        presenter.getView().showError(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().hideLoading();
        presenter.getView().handleResponseError(response);
    }
}
