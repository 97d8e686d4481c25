/*
 * Handles the reply to PasswordChangePresenter.changePassword. On the data path it also writes the
 * new password into the locally stored employee record looked up by code "0000", and then updates
 * the view. Errors reach the view through showMessage.
 */
package com.albefen.lcyg.dxb.k.tenant;

import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;

class PasswordChangeCallback extends HttpObserver {
    /**
     * The raw new password, not the URL-encoded one, captured when the request was built so the
     * local record can be updated later.
     */
    final String newPassword;
    final PasswordChangePresenter presenter;

    PasswordChangeCallback(PasswordChangePresenter presenter, BaseActivity activity, String str) {
        super(activity);
        this.presenter = presenter;
        newPassword = str;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable disposable) {
        presenter.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse data) {
        // Keep the local "0000" employee's password in sync with the server
        Employee employee = EmployeeDao.create().findByCode("0000");
        // The same EmployeeDao.create() style is used for both lookup and save, and the saved
        // object is the one just found.
        employee.setPassword(newPassword);
        // The local record is saved before the view is told, so the view reacts to an
        // already-updated record.
        EmployeeDao.create().save(employee, false);
        presenter.getView().onCaptchaSent();
        presenter.getView().showLoading();
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse apiResponse) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(apiResponse.getMessage());
    }
}
