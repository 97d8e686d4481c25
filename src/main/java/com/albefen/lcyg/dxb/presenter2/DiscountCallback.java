/*
 * Receives the response to DiscountPresenter's discount request. It shows loading when the call
 * starts, then either decodes the data into a Sale and passes it to the view, or hides loading and
 * shows the message on failure or on a result response.
 */
package com.albefen.lcyg.dxb.presenter2;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.JsonUtil;

class DiscountCallback extends HttpObserver {
    /**
     * The presenter whose view receives every callback; it is fixed at construction.
     */
    final DiscountPresenter presenter;

    DiscountCallback(DiscountPresenter presenter, BaseActivity base) {
        super(base);
        this.presenter = presenter;
    }

    @Override
    protected void onStart(Disposable disposable) {
        presenter.getView().showLoading();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        Sale sale = JsonUtil.toBean(response.getData(), Sale.class);
        presenter.getView().hideLoading();
        presenter.getView().showSale(sale);
    }

    @Override
    protected void onFailure(ErrorResponse response) {
        // Failure and result responses read their text differently: getMsg on ErrorResponse,
        // getMessage on ApiResponse.
        presenter.getView().hideLoading();
        presenter.getView().showMessage(response.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().hideLoading();
        presenter.getView().showMessage(response.getMessage());
    }
}
