/*
 * Handles the response to SaleDocDetailPresenter.reject. On success it marks the caller's Sale
 * object as rejected in place, filling in the reject time, the description and the current
 * employee. It then hands that sale, and any account balance from the response extras, to the
 * SaleItemView. Loading is shown when the call starts and hidden on every completion path.
 */
package com.albefen.lcyg.dxb.presenter2;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.JsonUtil;

import java.util.Date;
import java.util.Map;

class RejectCallback extends HttpObserver {
    final SaleDocDetailPresenter presenter;
    /**
     * The caller's sale. onDataReceived changes this instance rather than the decoded response
     * sale, so anyone holding it sees the rejected state.
     */
    final Sale sale;
    final String description;

    RejectCallback(SaleDocDetailPresenter presenter, BaseActivity base, Sale sale, String description) {
        super(base);
        this.presenter = presenter;
        this.sale = sale;
        this.description = description;
    }

    @Override
    protected void onStart(Disposable disposable) {
        presenter.getView().showLoading();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        Date now = DateUtils.parseDate(response.getSysTime());
        Sale saleResponseProduct = JsonUtil.toBean(response.getData(), Sale.class);
        // The reject time prefers the rejectedTime on the returned sale; when that is null it
        // falls back to the parsed sysTime of the response.
        now = saleResponseProduct.getRejectedTime() != null ? saleResponseProduct.getRejectedTime() : now;
        // 显示已作废
        sale.setState(DocState.REJECTED.code());
        sale.setRejectedDescription(description);
        sale.setRejectedTime(now);
        // The employee name and code come from the locally stored current employee, not from the
        // response.
        Employee employee = EmployeeDao.create().findCurrent();
        sale.setRejectedEmployeeName(employee.getEmployeeName());
        sale.setRejectedEmployeeCode(employee.getEmployeeCode());
        presenter.getView().hideLoading();
        Map others = response.getOthers();
        // The balance is null when the extras are absent or empty. Otherwise String.valueOf gives
        // the text of the accountBalance entry, which is "null" if that key is missing.
        String accountBalance = others == null || others.isEmpty() ? null : String.valueOf(others.get("accountBalance"));
        presenter.getView().showItemError(sale, accountBalance);
    }

    @Override
    protected void onFailure(ErrorResponse response) {
        presenter.getView().hideLoading();
        presenter.getView().showMessage(response.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().hideLoading();
        presenter.getView().onUpgradeInfoLoaded(response);
    }
}
