/*
 * Completes the rejection started by SupplyBalancePresenter.rejectSupply. On success it stamps the
 * local bill with the reason, the current employee's name and the rejected state. It then combines
 * that bill with the one parsed from the response through ObjectCopier and hands the result to the
 * view. Server-reported errors are passed to the view as the whole response.
 */
package com.albefen.lcyg.dxb.supply.balance;

import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.util.ObjectCopier;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;

class RejectSupplyCallback extends HttpObserver {
    final SupplyBalancePresenter presenter;
    /**
     * The bill already on screen; it is modified in place on success, so the caller's object
     * changes too.
     */
    final SettlementBill sale;
    final String description;

    RejectSupplyCallback(SupplyBalancePresenter presenter, BaseActivity activity, SettlementBill sale, String description) {
        super(activity);
        this.presenter = presenter;
        this.sale = sale;
        this.description = description;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable disposable) {
        presenter.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse result) {
        sale.setRejectedDescription(description);
        // The employee is read directly, so a current employee must exist when a rejection
        // succeeds.
        Employee employee = EmployeeDao.create().findCurrent();
        sale.setRejectedEmployeeName(employee.getEmployeeName());
        sale.setState(DocState.REJECTED.code());
        SettlementBill entity = JsonUtil.toBean(result.getData(), SettlementBill.class);
        presenter.getView().showLoading();
        // The view receives whatever copyFields returns for the locally updated bill and the
        // parsed response bill.
        presenter.getView().onDocSelected(ObjectCopier.copyFields(sale, entity));
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse result) {
        presenter.getView().showLoading();
        // Server-reported errors go through onUpgradeInfoLoaded with the whole response, not just
        // its message.
        presenter.getView().onUpgradeInfoLoaded(result);
    }
}
