/*
 * Handles the reply to a one-shot request for all sale records of a product. The data is parsed
 * into SaleRecord beans and appended, with the response statistics, to the presenter's view. A
 * loading indicator is shown when the request starts and is hidden on data, on failure or on a
 * plain result message.
 */
package com.albefen.lcyg.dxb.presenter2;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.listener.SaleProductStatView;
import com.albefen.lcyg.dxb.sale.bean.SaleRecord;
import com.albefen.lcyg.dxb.util.JsonUtil;

import java.util.List;

/**
 * 一次性获取所有记录
 */
class AllProductSalesCallback extends HttpObserver {

    /**
     * The presenter whose view receives every callback. On data, its view is cast to
     * SaleProductStatView, so the view must implement that interface.
     */
    final ProductSalesPresenter presenter;

    AllProductSalesCallback(ProductSalesPresenter presenter, BaseActivity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    protected void onStart(Disposable disposable) {
        presenter.getView().showLoading();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        List<SaleRecord> records = JsonUtil.toBeanList(response.getData(),
                SaleRecord.class);
        Statistics statistics = response.getStatistics();
        presenter.getView().hideLoading();
        ((SaleProductStatView) presenter.getView()).appendProductStat(records, statistics);
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().hideLoading();
        presenter.getView().showError(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse result) {
        presenter.getView().hideLoading();
        presenter.getView().showMessage(result.getMessage());
    }

}
