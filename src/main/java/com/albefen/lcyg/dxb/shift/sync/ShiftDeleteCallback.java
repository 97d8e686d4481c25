/*
 * Handles the reply to a bulk shift upload. The view gets showEmpty at the start, then showLoading
 * and either onSyncSuccess or onSyncFailed.
 */
package com.albefen.lcyg.dxb.shift.sync;

import io.reactivex.disposables.Disposable;

import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.shift.bean.Shift;
import com.albefen.lcyg.dxb.shift.data.ShiftDao;

import java.util.List;

/**
 * 同步成功的记录从本地删除
 */
class ShiftDeleteCallback extends HttpObserver {

    final ShiftPresenter presenter;

    /**
     * The list that was uploaded; its entries are cast to Shift when the reply arrives.
     */
    final List shifts;

    ShiftDeleteCallback(ShiftPresenter presenter, List shifts) {
        this.presenter = presenter;
        this.shifts = shifts;
    }

    @Override
    protected void onStart(Disposable disposable) {
        this.presenter.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        // The reply data is read as a list of shift ids, and a local record is removed by innerId
        // only when its id appears there. For example, uploading A, B and C with reply [A, C]
        // keeps B for the next upload.
        List<String> ids = JsonUtil.toBeanList(response.getData(), String.class);
        for (Object object : this.shifts) {
            Shift shift = (Shift) object;
            if (ids.contains(shift.getId())) {
                ShiftDao.getInstance().removeById(shift.getInnerId());
            }
        }
        this.presenter.getView().showLoading();
        this.presenter.getView().onSyncSuccess();
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        this.presenter.getView().showLoading();
        this.presenter.getView().showMessage(error.getMsg());
        this.presenter.getView().onSyncFailed();
    }

    @Override
    protected void onResult(ApiResponse response) {
        this.presenter.getView().showLoading();
        this.presenter.getView().showMessage(response.getMessage());
        this.presenter.getView().onSyncFailed();
    }

}
