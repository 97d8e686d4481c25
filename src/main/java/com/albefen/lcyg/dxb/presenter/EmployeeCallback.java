/*
 * Carries a current-employee request's outcome to CurrentEmployeePresenter's view. It calls
 * showEmpty at start and showLoading before any result is passed on: an Employee bean, a failure
 * message or the response message.
 */
package com.albefen.lcyg.dxb.presenter;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.JsonUtil;

class EmployeeCallback extends HttpObserver {

    final CurrentEmployeePresenter presenter;

    EmployeeCallback(CurrentEmployeePresenter presenter, BaseActivity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    protected void onStart(Disposable disposable) {
        presenter.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        presenter.getView().showLoading();
        // The data is converted only for the view; unlike the sync path, it is not written to
        // EmployeeDao here.
        Employee employee = JsonUtil.toBean(response.getData(), Employee.class);
        presenter.getView().onCurrentEmployeeLoaded(employee);
    }

    @Override
    protected void onFailure(ErrorResponse errorResponse) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(errorResponse.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().showLoading();
        // On this outcome the view gets the server's message rather than any data.
        presenter.getView().showMessage(response.getMessage());
    }
}
