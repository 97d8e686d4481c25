/*
 * Passes the share link result from VipDzTodayModel.loadShareUrl to the VipRecordListView. onStart
 * calls showEmpty without any condition. On success, the response data is cast to String and
 * passed to showRecordError, followed by showLoading. Failures and result messages both go to
 * showMessage.
 */
package com.albefen.lcyg.dxb.presenter.sale;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;

class VipShareTodayCallback extends HttpObserver {

    final VipDzTodayModel model;

    VipShareTodayCallback(VipDzTodayModel model, BaseActivity activity) {
        super(activity);
        this.model = model;
    }

    @Override
    protected void onStart(Disposable disposable) {
        model.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        // The cast throws ClassCastException when the data is not a String. Here the view call
        // comes before showLoading, while the other handlers call showLoading first.
        model.getView().showRecordError((String) response.getData());
        model.getView().showLoading();
    }

    @Override
    protected void onFailure(ErrorResponse errorResponse) {
        model.getView().showLoading();
        model.getView().showMessage(errorResponse.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        model.getView().showLoading();
        model.getView().showMessage(response.getMessage());
    }
}
