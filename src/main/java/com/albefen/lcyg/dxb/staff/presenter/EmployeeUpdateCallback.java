/*
 * Completes an edit to an employee. After the server answers with data, the edited employee is
 * merged into the local store and shown; failures and other results only show a message and leave
 * the local row unchanged.
 */
package com.albefen.lcyg.dxb.staff.presenter;

import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;

import io.reactivex.disposables.Disposable;

class EmployeeUpdateCallback extends HttpObserver {
    final EmployeePresenter presenter;
    final Employee employee;

    EmployeeUpdateCallback(EmployeePresenter presenter, BaseActivity activity, Employee employee) {
        super(activity);
        this.presenter = presenter;
        this.employee = employee;
    }

    @Override
    protected void onStart(Disposable disposable) {
        presenter.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        // Passing false keeps the permission already stored for this employee; if no row exists
        // under its id, the employee is inserted as given.
        EmployeeDao.create().save(employee, false);
        presenter.getView().showEmployee(employee);
        presenter.getView().showLoading();
    }

    @Override
    protected void onFailure(ErrorResponse errorResponse) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(errorResponse.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(response.getMessage());
    }
}
