/*
 * Receives one page of the employee list, caches every employee locally and hands the page to the
 * view. Page 1 replaces the list through showEmployeesByGroup together with the server's total,
 * and later pages go to showEmployees.
 */
package com.albefen.lcyg.dxb.staff.presenter;

import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.JsonUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

class EmployeeListCallback extends HttpObserver {
    final EmployeeListPresenter presenter;
    final boolean showProgress;
    final int pageIndex;

    EmployeeListCallback(EmployeeListPresenter presenter, BaseActivity activity, boolean showProgress, int pageIndex) {
        super(activity);
        this.presenter = presenter;
        this.showProgress = showProgress;
        this.pageIndex = pageIndex;
    }

    @Override
    protected void onStart(Disposable disposable) {
        // showEmpty runs only for a page-1 request made with showProgress false; a later page, or
        // showProgress true, skips it.
        if (!showProgress && pageIndex == 1)
            presenter.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        List<Employee> employees = JsonUtil.toBeanList(response.getData(), Employee.class);
        for (Employee employee : employees) {
            // Passing false restores the stored permission of an employee that is already cached,
            // so list refreshes leave local permissions unchanged; new ids are inserted as parsed.
            EmployeeDao.create().save(employee, false);
        }
        presenter.getView().showLoading();
        // Example: pageIndex 2 appends its rows through showEmployees, while pageIndex 1, or any
        // value below 2, takes the grouped path with the total.
        if (pageIndex > 1) {
            presenter.getView().showEmployees(employees);
        } else {
            presenter.getView().showEmployeesByGroup(employees, response.getTotal());
        }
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
