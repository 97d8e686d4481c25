/*
 * Handles the reply to a bill that ConfirmPresenter.confirm posts, and mirrors the calculate flow
 * step by step. On data, it deletes the local supply batch and its products and sets the batch's
 * sale-put details to DocState.DX_XJ. It then merges the reply into the posted bill, stamps it
 * with the current employee and passes it to onDocRemoved. Failures and non-data results hide
 * loading and report through the view.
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

class ConfirmCallback extends HttpObserver {
    final ConfirmPresenter presenter;
    final SettlementBill balance;

    ConfirmCallback(ConfirmPresenter presenter, BaseActivity activity, SettlementBill balance) {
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
        SettlementBill bill = JsonUtil.toBean(response.getData(), SettlementBill.class);

        SupplyBatchDao.getInstance().deleteById(balance.getSupplyBatchId());
        ProductDao.create().deleteBySupplyBatch(balance.getSupplyBatchId());
        // The state written here is the one difference from CalculateCallback's success path,
        // which writes CALCULATED instead.
        SalePutDetailDao.create().setStateByBatch(balance.getSupplyBatchId(), DocState.DX_XJ.code());

        ObjectCopier.copyFields(balance, bill);

        // This stamp comes after the merge, so the current employee's name and code win over
        // anything copyFields left on balance.
        Employee employee = EmployeeDao.create().findCurrent();
        balance.setEmployeeName(employee.getEmployeeName());
        balance.setEmployeeCode(employee.getEmployeeCode());
        presenter.getView().hideLoading();
        presenter.getView().onDocRemoved(balance);
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().hideLoading();
        // The same error text goes to both showMessage and showError.
        presenter.getView().showMessage(error.getMsg());
        presenter.getView().showError(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().hideLoading();
        presenter.getView().onUpgradeInfoLoaded(response);
    }
}
