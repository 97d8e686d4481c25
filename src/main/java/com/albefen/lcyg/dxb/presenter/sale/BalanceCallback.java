/*
 * Receives the dzType=0 record list requested by ProductPresenter.loadProductStat and reads two
 * balance figures from the response's others map. It passes the records, statistics, opening
 * balance and both balances to the view's showSettlement. onStart calls showEmpty on the view.
 * Each completion path first calls showLoading, then either showSettlement or showMessage with the
 * server or error text.
 */
package com.albefen.lcyg.dxb.presenter.sale;

import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.mvp.view.SaleSettleView;
import com.albefen.lcyg.dxb.sale.bean.Sale;

import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

class BalanceCallback extends HttpObserver {
    final ProductPresenter presenter;

    BalanceCallback(ProductPresenter presenter, BaseActivity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    protected void onStart(Disposable disposable) {
        presenter.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        List<Sale> results = JsonUtil.toBeanList(response.getData(), Sale.class);
        presenter.getView().showLoading();

        // Both balances start at 0.00 and keep that value when others is null, the key is absent,
        // or the value's text cannot be parsed as a double; a parse failure only prints its stack
        // trace. For example, an accountBalance of "125.5" gives 125.5, while "abc" leaves 0.00.
        double accountBalanceAfter = 0.00;
        double timeRangeAccountBalanceAfter = 0.00;
        Map<String, Object> others = response.getOthers();
        if (others != null) {
            Object accountBalance = others.get("accountBalance");
            if (accountBalance != null){
                try {
                    accountBalanceAfter = Double.parseDouble(others.get("accountBalance").toString());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            Object timeAccountBalance = others.get("timeAccountBalance");
            if (timeAccountBalance != null){
                try {
                    timeRangeAccountBalanceAfter = Double.parseDouble(others.get("timeAccountBalance").toString());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

        ((SaleSettleView) presenter.getView()).showSettlement(results, response.getStatistics(), NullableValues.doubleOrZero(response.getOpeningBalance()),
                accountBalanceAfter, timeRangeAccountBalanceAfter);
    }

    @Override
    protected void onFailure(ErrorResponse errorResponse) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(errorResponse.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(response.getMessage());
    }
}
