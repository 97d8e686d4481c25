/*
 * Fills the presenter's reverseItems from a list of SaleChartItem and publishes the result. It
 * adds a title row, a summary row with record count and money total, and then one row per item
 * with its share of the money and a color. Failures outside a reload fall back to
 * buildReverseItems.
 */
package com.albefen.lcyg.dxb.presenter2;

import com.albefen.lcyg.dxb.common.bean.ReportItem;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.sale.bean.SaleChartItem;

import java.util.List;

class ReverseOperationCallback extends HttpObserver {


    final boolean reload;
    final SalesOverviewPresenter view;

    ReverseOperationCallback(SalesOverviewPresenter presenter, BaseActivity activity, boolean reload) {
        super(activity);
        this.view = presenter;
        this.reload=reload;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable disposable) { }

    @Override
    protected void onFailure(ErrorResponse response) {
        if (!reload){
            view.buildReverseItems();
            view.publishItems();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        List<SaleChartItem> list = JsonUtil.toBeanList(response.getData(), SaleChartItem.class);

        //重载情况
        view.reverseItems.clear();
        view.reverseItems.add(new ReportItem(6,"反向操作"));

        int total = 0;
        double totalMoney = 0;
        for (SaleChartItem item : list) {
            // total counts records while totalMoney sums money, so the summary row carries both.
            total += item.getRecordCount();
            totalMoney = BigDecimalUtils.add(totalMoney,item.getSaleMoney());
        }
        view.reverseItems.add(
                new ReportItem(7, list, total, totalMoney));

        int count = 0;
        for (SaleChartItem item : list) {
            // Share example: items of 40 and 60 give 40.0 and 60.0. A zero total gives 0 for every
            // item.
            double scale = totalMoney == 0 ? 0 :
                    BigDecimalUtils.roundTwo(item.getSaleMoney() / totalMoney * 100);
            item.setScale(scale);
            item.setColorRes(AppHelper.colorAt(count));
            view.reverseItems.add(new ReportItem(8, item));
            count++;
        }

        view.publishItems();
    }

    @Override
    protected void onResult(ApiResponse response) {
        view.getView().showMessage(response.getMessage());
    }
}
