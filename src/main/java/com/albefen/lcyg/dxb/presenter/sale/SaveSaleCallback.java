/*
 * Completes a saved sale for the SaleNoteView. Fields are copied between the returned sale and the
 * submitted one, the current employee's name and code are set on the submitted sale, and that sale
 * goes to the view with an optional account balance. On failure the error text is shown both as a
 * message and as an error.
 */
package com.albefen.lcyg.dxb.presenter.sale;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.util.ObjectCopier;

import java.util.Map;

class SaveSaleCallback extends HttpObserver {

    final SalePresenter presenter;
    /**
     * The instance SalePresenter submitted. onDataReceived changes this object in place rather
     * than building a new one.
     */
    final Sale sale;

    SaveSaleCallback(SalePresenter presenter, BaseActivity activity, Sale sale) {
        super(activity);
        this.presenter = presenter;
        this.sale = sale;
    }

    @Override
    protected void onStart(Disposable disposable) {
        presenter.getView().showLoading();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        Sale sale1 = JsonUtil.toBean(response.getData(), Sale.class);
        ObjectCopier.copyFields(sale, sale1);
        // Expects a current employee to be stored, since its fields are read without a null check.
        Employee employee = EmployeeDao.create().findCurrent();
        sale.setEmployeeName(employee.getEmployeeName());
        sale.setEmployeeCode(employee.getEmployeeCode());
        presenter.getView().hideLoading();
        String balance = null;
        Map<String, Object> others = response.getOthers();
        // The balance stays null when the response has no extra fields. When the map is non-empty
        // but lacks accountBalance, String.valueOf on the missing value yields the text "null".
        if (others!=null&&!others.isEmpty()) {
            balance = String.valueOf(others.get("accountBalance"));
        }
        presenter.getView().showItemNote(sale,balance);
    }

    @Override
    protected void onFailure(ErrorResponse errorResponse) {
        presenter.getView().hideLoading();
        presenter.getView().showMessage(errorResponse.getMsg());
        presenter.getView().showError(errorResponse.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().hideLoading();
        presenter.getView().showMessage(response.getMessage());
        presenter.getView().onUpgradeInfoLoaded(response);
    }

}
