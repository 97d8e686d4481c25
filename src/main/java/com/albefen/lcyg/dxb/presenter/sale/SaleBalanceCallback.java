/*
 * Handles the answer to a balance request for SaleDzPresenter. The view is set to its empty state
 * when the request starts. On data, the response is parsed into Sale beans and passed to the view
 * together with the response statistics and the opening balance. On failure and in onResult,
 * showLoading is called first and then a message is shown.
 */
package com.albefen.lcyg.dxb.presenter.sale;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.util.NullableValues;

import java.util.List;

class SaleBalanceCallback extends HttpObserver {

    final SaleDzPresenter presenter;

    SaleBalanceCallback(SaleDzPresenter presenter, BaseActivity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable disposable) {
        presenter.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse resp) {
        List<Sale> sales = JsonUtil.toBeanList(resp.getData(), Sale.class);
        presenter.getView().showLoading();
        // doubleOrZero turns the boxed opening balance into the primitive double that
        // showDiscountedTotal takes.
        presenter.getView().showDiscountedTotal(sales, resp.getStatistics(), NullableValues.doubleOrZero(resp.getOpeningBalance()));
    }

    @Override
    protected void onFailure(ErrorResponse errorResponse) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(errorResponse.getMsg());
    }

    @Override
    protected void onResult(ApiResponse resp) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(resp.getMessage());
    }

}
