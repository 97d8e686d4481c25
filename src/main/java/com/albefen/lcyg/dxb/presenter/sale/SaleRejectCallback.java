/*
 * Applies a successful reject request to the Sale held by the caller. It marks the sale rejected
 * and records the description, time and current employee name, then shows it with the account
 * balance from the response extras. The Sale returned by the server is read only for its rejected
 * time. The caller's object is changed in place, so every holder of that reference sees the
 * rejected state.
 */
package com.albefen.lcyg.dxb.presenter.sale;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.sale.bean.Sale;

import java.util.Date;
import java.util.Map;

class SaleRejectCallback extends HttpObserver {

    final SaleRejectPresenter presenter;
    /**
     * This is the caller's instance, which onDataReceived updates. The local sale parsed there
     * only supplies the time.
     */
    final Sale sale;
    final String rejectDescription;

    SaleRejectCallback(SaleRejectPresenter presenter, BaseActivity activity, Sale sale, String description) {
        super(activity);
        this.presenter = presenter;
        this.sale = sale;
        this.rejectDescription = description;
    }

    @Override
    protected void onStart(Disposable disposable) {
        presenter.getView().showLoading();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        Sale sale = JsonUtil.toBean(response.getData(), Sale.class);
        Date current = DateUtils.parseDate(response.getSysTime());
        // The server's rejected time is preferred. When the returned sale has none, the parsed
        // response system time is used instead.
        Date time = sale.getRejectedTime() != null ? sale.getRejectedTime() : current;
        this.sale.setState(DocState.REJECTED.code());
        this.sale.setRejectedDescription(rejectDescription);
        this.sale.setRejectedTime(time);

        // The employee name comes from the local EmployeeDao's current employee, not from the
        // response.
        Employee employee = EmployeeDao.create().findCurrent();
        this.sale.setRejectedEmployeeName(employee.getEmployeeName());

        Map others = response.getOthers();
        String balance = null;
        // Balance stays null when the extras map is missing or empty. A map that lacks the key
        // yields the text "null", because String.valueOf is given a null value.
        if (others != null && !others.isEmpty()) {
            balance = String.valueOf(others.get("accountBalance"));
        }
        presenter.getView().dismissLoading();
        presenter.getView().showSaleItemWithNote(this.sale, balance);
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().dismissLoading();
        presenter.getView().showMessage(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().dismissLoading();
        // Unlike the other hooks, this one shows no message and only passes the response to
        // onUpgradeInfoLoaded.
        presenter.getView().onUpgradeInfoLoaded(response);
    }
}
