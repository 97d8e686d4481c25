/*
 * Handles the reply after SupplierBalancePresenter posts a settlement bill. It merges the parsed
 * server bill with the caller's bill, stamps the current employee on it, and hands it to the view
 * with the account balance text. Loading is shown at start and cleared in every handler.
 */
package com.albefen.lcyg.dxb.ledger.presenter;

import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.util.ObjectCopier;
import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.session.EmployeeDao;

import java.util.Map;

@SuppressWarnings("all")
class BalanceSaveCallback extends HttpObserver {

    /**
     * This is the caller's bill instance. It is changed in place and later given to setRemark, so
     * the view receives the same object the presenter was given.
     */
    final SettlementBill bill;
    final SupplierBalancePresenter owner;

    BalanceSaveCallback(SupplierBalancePresenter owner,
                        BaseActivity activity,
                        SettlementBill bill) {
        super(activity);
        this.owner = owner;
        this.bill = bill;
    }

    @Override
    protected void onStart(Disposable request) {
        owner.getView().showLoading();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        SettlementBill serverBill = JsonUtil.toBean(response.getData(), SettlementBill.class);
        ObjectCopier.copyFields(bill, serverBill);
        Employee employee = EmployeeDao.create().findCurrent();
        // Name and code are set after the field copy, so these two values are what the bill holds
        // when it reaches the view.
        bill.setEmployeeName(employee.getEmployeeName());
        bill.setEmployeeCode(employee.getEmployeeCode());
        owner.getView().hideLoading();
        Map map = response.getOthers();
        // The balance is null when others is null or empty. When the map lacks the key,
        // String.valueOf turns the missing value into the text "null".
        String balanceStr = map != null && !map.isEmpty() ? String.valueOf(map.get("accountBalance")) : null;
        owner.getView().setRemark(bill, balanceStr);
    }

    @Override
    protected void onFailure(ErrorResponse response) {
        owner.getView().hideLoading();
        owner.getView().showMessage(response.getMsg());
        owner.getView().showError(response.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        owner.getView().hideLoading();
        owner.getView().showMessage(response.getMessage());
        owner.getView().handleResponse(response);
    }
}
