/*
 * Completes the creation of an employee. When the server answers with data, that data becomes the
 * employee's id, and the employee is stored locally and then shown; failures and other results
 * only show a message.
 */
package com.albefen.lcyg.dxb.staff.presenter;

import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;

import io.reactivex.disposables.Disposable;

class EmployeeSaveCallback extends HttpObserver {
    final EmployeePresenter presenter;
    final Employee employee;

    EmployeeSaveCallback(EmployeePresenter presenter, BaseActivity activity, Employee employee) {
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
        // The server's data is taken as the new id; String.valueOf turns a null data value into
        // the text "null".
        employee.setId(String.valueOf(response.getData()));
        // This must come after setId, since save looks up the stored row by this id.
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
