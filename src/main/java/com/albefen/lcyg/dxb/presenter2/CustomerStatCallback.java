/*
 * Turns a customer sales statistics response into report rows on the presenter: a type 6 title, a
 * type 7 summary holding the list with its record count and money total, and one type 8 row per
 * customer with its percentage share and color. The rows replace customerItems, and publishItems
 * is called after the rebuild.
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
import com.albefen.lcyg.dxb.sale.bean.ColorSaleItem;

import java.util.List;

class CustomerStatCallback extends HttpObserver {

    /**
     * When true, a failure keeps the rows already shown instead of rebuilding defaults.
     */
    final boolean reload;
    final SalesOverviewPresenter view;

    CustomerStatCallback(SalesOverviewPresenter presenter, BaseActivity activity, boolean reload) {
        super(activity);
        this.view = presenter;
        this.reload=reload;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable disposable) { }

    @Override
    protected void onFailure(ErrorResponse response) {
        if (!reload){
            view.buildCustomerItems();
            view.publishItems();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        List<ColorSaleItem> list = JsonUtil.toBeanList(response.getData(), ColorSaleItem.class);

        //重载情况
        view.customerItems.clear();
        view.customerItems.add(new ReportItem(6,"销售统计(客户)"));

        int total = 0;
        // Money is summed with BigDecimalUtils.add rather than plain double addition, and an empty
        // list leaves it at 0.
        double totalMoney = 0;
        for (ColorSaleItem item : list) {
            total += item.getRecordCount();
            totalMoney = BigDecimalUtils.add(totalMoney,item.getSaleMoney());
        }
        view.customerItems.add(
                new ReportItem(7, list, total, totalMoney));

        int count = 0;
        for (ColorSaleItem item : list) {
            // Each share is a percentage rounded to two places, e.g. 30 of a 120 total gives 25.0.
            // A zero total sets every share to 0 instead of dividing by zero.
            double scale = totalMoney == 0 ? 0 :
                    BigDecimalUtils.roundTwo(item.getSaleMoney() / totalMoney * 100);
            item.setScale(scale);
            // Colors are picked by the item's position in the list.
            item.setColorRes(AppHelper.colorAt(count));
            view.customerItems.add(new ReportItem(8, item));
            count++;
        }

        view.publishItems();
    }

    @Override
    protected void onResult(ApiResponse response) {
        view.getView().showMessage(response.getMessage());
    }
}
