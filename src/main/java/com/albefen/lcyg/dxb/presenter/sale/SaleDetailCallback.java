/*
 * Fetches one sale for the view of the SaleRejectPresenter it was built with, converting the
 * response data into a Sale bean. The loading indicator is shown in onStart and cleared on every
 * outcome, success, failure or plain result, before the view gets the sale or a message.
 */
package com.albefen.lcyg.dxb.presenter.sale;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.util.JsonUtil;

class SaleDetailCallback extends HttpObserver {
    final SaleRejectPresenter presenter;

    SaleDetailCallback(SaleRejectPresenter presenter, BaseActivity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    protected void onStart(Disposable disposable) {
        presenter.getView().showLoading();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        // The data is converted before the indicator is hidden. If the conversion throws, the hide
        // and showSaleItem calls that follow are not reached.
        Sale sale = JsonUtil.toBean(response.getData(), Sale.class);
        presenter.getView().hideLoading();
        presenter.getView().showSaleItem(sale);
    }

    @Override
    protected void onFailure(ErrorResponse errorResponse) {
        presenter.getView().hideLoading();
        presenter.getView().showMessage(errorResponse.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().hideLoading();
        presenter.getView().showMessage(response.getMessage());
    }
}
