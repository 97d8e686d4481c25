/*
 * Completes an add started by SzAddPresenter. On success, the parsed server record and the
 * caller's record go to ObjectCopier. The current employee's name and code are then set on the
 * caller's record, and that record is shown as edited. On failure or a plain result, the message
 * is shown and the view is asked to refresh.
 */
package com.albefen.lcyg.dxb.sz.presenter;

import io.reactivex.disposables.Disposable;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.sz.bean.SzPayRecord;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.util.ObjectCopier;

class SzSaveCallback extends HttpObserver {

    final SzAddPresenter presenter;
    final SzPayRecord sz;

    SzSaveCallback(SzAddPresenter presenter, BaseActivity activity, SzPayRecord sz) {
        super(activity);
        this.presenter = presenter;
        this.sz = sz;
    }

    @Override
    protected void onStart(Disposable handle) {
        presenter.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse data) {
        SzPayRecord bPayRecord = JsonUtil.toBean(data.getData(),
                                                 SzPayRecord.class);

        // The caller's record is the first argument and the parsed one the second, and the
        // caller's object, not the parsed copy, is what the view receives.
        ObjectCopier.copyFields(sz, bPayRecord);

        Employee current = EmployeeDao.create().findCurrent();
        sz.setEmployeeName(current.getEmployeeName());
        sz.setEmployeeCode(current.getEmployeeCode());

        presenter.getView().showLoading();
        presenter.getView().showEditedType(sz);
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(error.getMsg());
        // Unlike the other callbacks here, both failure and result end with a call to refresh
        // after the message.
        presenter.getView().refresh();
    }

    @Override
    protected void onResult(ApiResponse result) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(result.getMessage());
        presenter.getView().refresh();
    }
}
