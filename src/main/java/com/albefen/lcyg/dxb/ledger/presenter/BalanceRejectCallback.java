/*
 * Completes a settlement bill rejection. On data, it marks the caller's bill as REJECTED and
 * records the reason, a rejection time and the current employee's name on it. It then hands the
 * bill and the account balance to the view's onEdit. Because the bill passed in is mutated rather
 * than replaced, whatever list or screen holds it shows the change. Failure shows the error
 * message, and the result path passes the whole response to handleResponse.
 */
package com.albefen.lcyg.dxb.ledger.presenter;

import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.JsonUtil;

import java.util.Date;
import java.util.Map;

class BalanceRejectCallback extends HttpObserver {
    final BalanceRecordPresenter presenter;
    final SettlementBill balance;
    final String reason;

    BalanceRejectCallback(BalanceRecordPresenter presenter, BaseActivity activity, SettlementBill balance, String reason) {
        super(activity);
        this.presenter = presenter;
        this.balance = balance;
        this.reason = reason;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable disposable) {
        presenter.getView().showLoading();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        Date corruptedTime = DateUtils.toDate(response.getSysTime()); //作废时间
        // The server's recordedTime takes precedence and the response's sysTime is the fallback;
        // for example, a reply whose bill has no recordedTime stamps the rejection with sysTime.
        SettlementBill settlementBill = JsonUtil.toBean(response.getData(), SettlementBill.class);
        //保存作废相关记录
        Date balanceTime = settlementBill.getRecordedTime() != null ? settlementBill.getRecordedTime() : corruptedTime;
        balance.setState(DocState.REJECTED.code());
        balance.setRejectedDescription(reason);
        balance.setRejectedTime(balanceTime);
        // The employee lookup result is used without a check, so a current employee must exist in
        // the session store.
        Employee employee = EmployeeDao.create().findCurrent();
        balance.setRejectedEmployeeName(employee.getEmployeeName());
        presenter.getView().hideLoading();
        Map<String, Object> others = response.getOthers();
        // accountBalance is null when others is missing or empty, but becomes the text "null" when
        // the map is present without that key.
        String accountBalance = others == null || others.isEmpty() ? null : String.valueOf(others.get("accountBalance"));
        presenter.getView().onEdit(balance, accountBalance);
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().hideLoading();
        presenter.getView().showMessage(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().hideLoading();
        presenter.getView().handleResponse(response);
    }
}
