/*
 * Follows the HTTP call that deletes a supply document and drives the item view through it.
 * Loading is shown at start, and on success the response data is turned into the deleted record
 * and handed to the view once loading is hidden.
 */
package com.albefen.lcyg.dxb.supply.presenter;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.supply.bean.SupplyRecord;
import com.albefen.lcyg.dxb.util.JsonUtil;

import io.reactivex.disposables.Disposable;

/**
 * 删除进货单
 */
class DeleteSupplyCallback extends HttpObserver {
    private final SupplyActionPresenter presenter;

    DeleteSupplyCallback(SupplyActionPresenter presenter, BaseActivity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    protected void onStart(Disposable handle) {
        presenter.getView().showLoading();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        // The record shown comes from the server reply, not from any local object, so the view
        // receives what the server returned.
        SupplyRecord deletedSupply = JsonUtil.toBean(response.getData(), SupplyRecord.class);
        presenter.getView().hideLoading();
        presenter.getView().showDelete(deletedSupply);
    }

    /**
     * Every outcome hides the loading indicator first. Failures go to the error state and result codes go
     * to the message.
     */
    @Override
    protected void onFailure(ErrorResponse errorResponse) {
        presenter.getView().hideLoading();
        presenter.getView().showError(errorResponse.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().hideLoading();
        presenter.getView().showMessage(response.getMessage());
    }
}
