/*
 * Handles the employee request made by EmployeePresenter: it parses the reply into an Employee,
 * shows it on the presenter's view and stores it locally.
 */
package com.albefen.lcyg.dxb.presenter;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.util.JsonUtil;

import io.reactivex.disposables.Disposable;

class EmployeeLoadCallback extends HttpObserver {

    final EmployeePresenter presenter;

    EmployeeLoadCallback(EmployeePresenter presenter, BaseActivity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    protected void onStart(Disposable e) {
        presenter.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse resp) {
        Employee employee = JsonUtil.toBean(resp.getData(), Employee.class);
        presenter.getView().dismissLoading();
        // The view is told before saving and gets the parsed value even when it is null.
        presenter.getView().onEmployeeLoaded(employee);

        // Only a parsed employee is saved, and the false flag is passed through to
        // EmployeeDao.save.
        if(employee != null){
            EmployeeDao.create().save(employee, false);
        }
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().dismissLoading();
        // Failures go to showError, while onResult messages go to showMessage.
        presenter.getView().showError(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse resp) {
        presenter.getView().dismissLoading();
        presenter.getView().showMessage(resp.getMessage());
    }
}
