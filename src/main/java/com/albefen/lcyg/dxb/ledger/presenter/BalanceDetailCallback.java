/*
 * Handles the reply to a settlement bill submission by merging the server's saved bill into the
 * caller's SettlementBill object instead of replacing it, so any other holder of that object sees
 * the update. The current employee's name and code are then stamped on the bill. The bill and the
 * account balance go to the view's setNote. onStart shows the loading indicator and each
 * completion path hides it.
 */
package com.albefen.lcyg.dxb.ledger.presenter;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.util.ObjectCopier;

import java.util.Map;

class BalanceDetailCallback extends HttpObserver {

    final BalanceDetailPresenter presenter;
    /**
     * The caller's bill, mutated in place by onDataReceived; the constructor argument and this
     * field are the same object.
     */
    final SettlementBill balance;

    BalanceDetailCallback(BalanceDetailPresenter presenter, BaseActivity activity, SettlementBill balance) {
        super(activity);
        this.presenter = presenter;
        this.balance = balance;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable disposable) {
        presenter.getView().showLoading();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        SettlementBill saved = JsonUtil.toBean(response.getData(), SettlementBill.class);
        ObjectCopier.copyFields(balance, saved); //基本信息全部拷贝过来
        // The employee fields are set after copyFields, so the copy cannot overwrite them;
        // findCurrent's result is used without a check, so a current employee must exist in the
        // session store.
        Employee employee = EmployeeDao.create().findCurrent();
        balance.setEmployeeName(employee.getEmployeeName());
        balance.setEmployeeCode(employee.getEmployeeCode());
        presenter.getView().hideLoading();
        Map<String, Object> others = response.getOthers();
        // accountBalance is null when others is null or empty; if the map exists but lacks the
        // key, String.valueOf(Object) yields the four-letter text "null" instead.
        String accountBalance = others == null || others.isEmpty() ? null : String.valueOf(others.get("accountBalance"));
        presenter.getView().setNote(balance, accountBalance);
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().hideLoading();
        presenter.getView().showMessage(error.getMsg());
        presenter.getView().showError(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().hideLoading();
        presenter.getView().showMessage(response.getMessage());
        presenter.getView().handleResponse(response);
    }
}
