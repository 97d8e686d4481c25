/*
 * Handles the reply to InquiryPresenter.reject. On data, it records the reject reason, the current
 * employee's name and the REJECTED state on the bill the caller holds. It then merges the parsed
 * reply with the copyFields call and hands the returned bill to onDocSelected. A failure shows the
 * error text; any other non-data result goes to onUpgradeInfoLoaded.
 */
package com.albefen.lcyg.dxb.supply.balance;

import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.util.ObjectCopier;

class RejectCallback extends HttpObserver {
    final InquiryPresenter presenter;
    final SettlementBill balance;
    final String description;

    RejectCallback(InquiryPresenter presenter, BaseActivity activity, SettlementBill balance, String description) {
        super(activity);
        this.presenter = presenter;
        this.balance = balance;
        this.description = description;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable disposable) {
        presenter.getView().showLoading();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        // The reject details go onto the local bill before the reply is merged, and the view
        // receives whatever copyFields returns.
        balance.setRejectedDescription(description);

        Employee employee = EmployeeDao.create().findCurrent();
        balance.setRejectedEmployeeName(employee.getEmployeeName());
        balance.setState(DocState.REJECTED.code());
        SettlementBill bill = JsonUtil.toBean(response.getData(), SettlementBill.class);

        presenter.getView().hideLoading();
        presenter.getView().onDocSelected(ObjectCopier.copyFields(balance, bill));
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().hideLoading();
        presenter.getView().showMessage(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().hideLoading();
        // Unlike a failure, a non-data result is not shown as a message; the whole response goes
        // to onUpgradeInfoLoaded.
        presenter.getView().onUpgradeInfoLoaded(response);
    }
}
