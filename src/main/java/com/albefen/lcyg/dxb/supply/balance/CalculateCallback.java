/*
 * Handles the reply to the settlement calculation that SupplyBalanceCalculatePresenter.calculate
 * posts, and drives that presenter's view. When data comes back, it first clears local data for
 * the bill's supply batch: the batch record and its products are deleted, and the batch's sale-put
 * details are marked as calculated. It then merges the parsed reply into the posted bill and
 * stamps the current employee on it before handing it to the view. Failures and non-data results
 * hide the loading indicator and go to the view's message methods.
 */
package com.albefen.lcyg.dxb.supply.balance;

import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.dao.ProductDao;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.j.store.SalePutDetailDao;
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.supply.dao.SupplyBatchDao;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.util.ObjectCopier;

class CalculateCallback extends HttpObserver {
    final SupplyBalanceCalculatePresenter presenter;
    /**
     * This is the bill that was posted. It is changed in place, so the view gets the same object
     * the caller holds.
     */
    final SettlementBill balance;

    CalculateCallback(SupplyBalanceCalculatePresenter presenter, BaseActivity baseActivity, SettlementBill balance) {
        super(baseActivity);
        this.presenter = presenter;
        this.balance = balance;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable disposable) {
        presenter.getView().showLoading();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        SettlementBill result = JsonUtil.toBean(response.getData(), SettlementBill.class);
        // The cleanup uses the batch id from the posted bill, not from the server reply, and runs
        // before the merge.
        SupplyBatchDao.getInstance().deleteById(balance.getSupplyBatchId());
        ProductDao.create().deleteBySupplyBatch(balance.getSupplyBatchId());
        SalePutDetailDao.create().setStateByBatch(balance.getSupplyBatchId(), DocState.CALCULATED.code());
        ObjectCopier.copyFields(balance, result);
        // These values are set after copyFields, so whatever the merge did, balance ends up
        // carrying the current employee's name and code.
        Employee employee = EmployeeDao.create().findCurrent();
        balance.setEmployeeName(employee.getEmployeeName());
        balance.setEmployeeCode(employee.getEmployeeCode());
        // Loading is hidden only after the local deletes and the merge finish, so the indicator
        // covers that work too.
        presenter.getView().hideLoading();
        presenter.getView().onDocDeleted(balance);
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
        presenter.getView().onUpgradeInfoLoaded(response);
    }
}
