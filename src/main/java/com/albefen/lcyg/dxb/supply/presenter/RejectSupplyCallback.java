/*
 * Handles the server reply to rejecting a supply document. On success it marks the caller's
 * SupplyRecord as rejected with the given description, a reject time and the current employee. For
 * JH documents it also removes the local batch and its products and sets that batch's sale-put
 * details to the rejected state. The record then goes to the view for editing. Failures show a
 * message, and result codes go to onUpgradeInfoLoaded.
 */
package com.albefen.lcyg.dxb.supply.presenter;

import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.dao.ProductDao;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.supply.dao.SupplyBatchDao;
import com.albefen.lcyg.dxb.j.store.SalePutDetailDao;
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.supply.bean.SupplyRecord;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.JsonUtil;

import java.util.Date;

import io.reactivex.disposables.Disposable;

/**
 * 驳回进货单
 */
class RejectSupplyCallback extends HttpObserver {
    private final SupplyActionPresenter presenter;
    private final SupplyRecord supply;
    /**
     * The reason entered for the rejection; it is stored on the record as given, because only the
     * reject time is read from the reply.
     */
    private final String description;

    RejectSupplyCallback(SupplyActionPresenter presenter, BaseActivity activity, SupplyRecord supply, String description) {
        super(activity);
        this.presenter = presenter;
        this.supply = supply;
        this.description = description;
    }

    @Override
    protected void onStart(Disposable handle) {
        presenter.getView().showLoading();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        Date sysDatetime = DateUtils.parseSysTime(response.getSysTime());
        SupplyRecord storeData = JsonUtil.toBean(response.getData(), SupplyRecord.class);
        // Prefers the server's reject time and falls back to the response's system time; for
        // example, a reply without rejectedTime stamps the parsed sysTime.
        Date modifiedTime = storeData.getRejectedTime() != null ? storeData.getRejectedTime() : sysDatetime;
        supply.setState(DocState.REJECTED.code());
        supply.setRejectedDescription(description);
        supply.setRejectedTime(modifiedTime);

        Employee employee = EmployeeDao.create().findCurrent();
        supply.setRejectedEmployeeCode(employee.getEmployeeCode());
        supply.setRejectedEmployeeName(employee.getEmployeeName());
//       更新进货数据（批次数据、涉及产品数据暂停使用）
        if (DocumentType.of(supply.getDocumentType()) == DocumentType.JH) {
            // Removes the batch first, then the products linked to it, then marks the sale-put
            // detail rows. All three use the batch id from the caller's record, not from the
            // reply.
            SupplyBatchDao.getInstance().deleteById(supply.getSupplyBatchId());
            ProductDao.create().deleteBySupplyBatch(supply.getSupplyBatchId());
            SalePutDetailDao.create().setStateByBatch(supply.getSupplyBatchId(), DocState.REJECTED.code());
        }

        presenter.getView().hideLoading();
        presenter.getView().showEdit(supply);
    }

    @Override
    protected void onFailure(ErrorResponse errorResponse) {
        presenter.getView().hideLoading();
        presenter.getView().showMessage(errorResponse.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().hideLoading();
        presenter.getView().onUpgradeInfoLoaded(response);
    }
}
