/*
 * Handles the reply to a reject request by marking the caller's SzPayRecord as rejected and
 * showing it. Only the rejection time is read from the server's record. The state, description and
 * rejecting employee are filled in locally, the employee coming from the current session.
 */
package com.albefen.lcyg.dxb.sz.presenter;

import io.reactivex.disposables.Disposable;

import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.sz.bean.SzPayRecord;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.JsonUtil;

import java.util.Date;

class SzRejectCallback extends HttpObserver {
    final SzRejectPresenter presenter;
    final SzPayRecord sz;
    /**
     * The description the request was sent with, copied onto the record after success.
     */
    final String description;

    SzRejectCallback(SzRejectPresenter presenter, BaseActivity activity, SzPayRecord sz, String description) {
        super(activity);
        this.presenter = presenter;
        this.sz = sz;
        this.description = description;
    }

    @Override
    protected void onStart(Disposable handle) {
        presenter.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse data) {
        Date sysTime = DateUtils.toDate(data.getSysTime());
        SzPayRecord szPayRecord = JsonUtil.toBean(data.getData(), SzPayRecord.class);
        // fall back to the server time when no rejection time is returned
        Date rejectedTime = szPayRecord.getRejectedTime() != null ? szPayRecord.getRejectedTime() : sysTime;
        // The REJECTED state code is set directly on the caller's record, so the object passed to
        // reject is the one that changes.
        sz.setState(DocState.REJECTED.code());
        sz.setRejectedDescription(description);
        sz.setRejectedTime(rejectedTime);
        // The current employee is recorded as the one who rejected the record, and findCurrent's
        // result is used with no null check, so a current employee must be present here.
        Employee current = EmployeeDao.create().findCurrent();
        sz.setRejectedEmployeeName(current.getEmployeeName());
        sz.setRejectedEmployeeCode(current.getEmployeeCode());
        presenter.getView().showLoading();
        presenter.getView().showType(sz);
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse result) {
        presenter.getView().showLoading();
        // Unlike the other outcomes, this passes the whole response to onUpgradeInfoLoaded rather
        // than a message.
        presenter.getView().onUpgradeInfoLoaded(result);
    }
}
