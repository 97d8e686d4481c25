/*
 * Drives employee login. login encodes the password and calls loginWithTimeout with a timeout of
 * 10; loginWithTimeout posts the form and hands the result to EmployeeLoginCallback. showAccounts
 * fills the view with the enabled employees from EmployeeDao.
 */
package com.albefen.lcyg.dxb.login.presenter;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.util.DeviceUtils;
import com.albefen.lcyg.dxb.util.PasswordEncoder;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.register.view.EmployeeView;

public class EmployeeLoginPresenter extends PresenterHolder<EmployeeView> {

    public EmployeeLoginPresenter(EmployeeView view, BaseActivity activity) {
        super(view, activity);
    }

    public void login(String userName, String employeeDeviceCode, String loginType, String password) {
        loginWithTimeout(userName, employeeDeviceCode, loginType, PasswordEncoder.encode(password), 10);
    }

    public void showAccounts() {
        getView().showEmployees(EmployeeDao.create().findEnabled());
    }

    public void loginWithTimeout(String userName, String employeeDeviceCode, String loginType, String password, long timeout) {
        // Values pair with keys by position: employeeDeviceCode is sent as employeeCode, loginType
        // as password, and the password argument as employeePassword. The callback receives
        // employeeDeviceCode as the code to look up and the password argument to store.
        ApiClient.createWithTimeout(timeout).postForm("https://shop.example/api/tenant/client/employee/login", new String[]
                {"username", "employeeCode", "password", "employeePassword", "device"}, new String[]
                {userName, employeeDeviceCode, loginType, password, "A@" + DeviceUtils.getDeviceId()})
                .subscribe(new EmployeeLoginCallback(this, activity, employeeDeviceCode, password));
    }
}
