/*
 * Handles the server reply to an employee delete request. When data arrives, the same employee is
 * removed from the local store and passed to showEmployeeDetail; a failure or other result only
 * shows its message. Like the other employee callbacks, it calls showEmpty on start and
 * showLoading before any outcome is shown.
 */
package com.albefen.lcyg.dxb.staff.presenter;

import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;

import io.reactivex.disposables.Disposable;

class EmployeeDeleteCallback extends HttpObserver {
    final EmployeeListPresenter presenter;
    final Employee employee;

    EmployeeDeleteCallback(EmployeeListPresenter presenter, BaseActivity activity, Employee employee) {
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
        // The local row is removed only after the server returned data, so a failed request leaves
        // it in place.
        EmployeeDao.create().delete(employee);
        presenter.getView().showLoading();
        presenter.getView().showEmployeeDetail(employee);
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
