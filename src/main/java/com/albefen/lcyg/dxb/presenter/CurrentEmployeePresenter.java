/*
 * Fetches the current employee with a GET on a fresh ApiClient for each call, handing the reply to
 * EmployeeCallback along with this presenter and its activity.
 */
package com.albefen.lcyg.dxb.presenter;

import com.albefen.lcyg.dxb.callback.CurrentEmployeeView;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.b.login.ApiClient;

public class CurrentEmployeePresenter extends PresenterHolder<CurrentEmployeeView> {

    public CurrentEmployeePresenter(CurrentEmployeeView view, BaseActivity activity) {
        super(view, activity);
    }

    public void loadCurrentEmployee() {
        ApiClient.create().get("https://server.example/api/tenant/employees/current").subscribe(new EmployeeCallback(this, activity));
    }
}
