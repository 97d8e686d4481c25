/*
 * Builds the supplier sales block of the overview from SupplierSaleSummary items, using totalCount
 * and saleMoney2. It replaces the presenter's supplierItems with a title row, a summary row and
 * one share row per supplier, then publishes.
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
import com.albefen.lcyg.dxb.sale.bean.SupplierSaleSummary;

import java.util.HashSet;
import java.util.List;

class GoodsStatCallback extends HttpObserver {

    final boolean reload;
    final SalesOverviewPresenter view;

    GoodsStatCallback(SalesOverviewPresenter presenter, BaseActivity activity, boolean reload) {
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
        List<SupplierSaleSummary> list = JsonUtil.toBeanList(response.getData(), SupplierSaleSummary.class);

        //重载情况
        view.supplierItems.clear();
        view.supplierItems.add(new ReportItem(6,"销售统计(货主)"));

        int total = 0;
        double totalMoney = 0;
        for (SupplierSaleSummary item : list) {
            total += item.getTotalCount();
            // totalMoney is the base of every percentage below; with an empty list it stays 0.
            totalMoney = BigDecimalUtils.add(totalMoney,item.getSaleMoney2());
        }
        view.supplierItems.add(
                new ReportItem(7, list, total, totalMoney));

        int count = 0;
        // One color is fetched per supplier up front and read by the same index as the loop, so
        // the color count must match the list size.
        List<Integer> colors = AppHelper.randomColors(list.size(), new HashSet<>());
        for (SupplierSaleSummary item : list) {
            double scale = totalMoney == 0 ? 0 : BigDecimalUtils.
                    roundTwo(item.getSaleMoney2() / totalMoney * 100);
            item.setScale(scale);
            item.setColorRes(colors.get(count));
            view.supplierItems.add(new ReportItem(8, item));
            count++;
        }

        view.publishItems();
    }

    @Override
    protected void onResult(ApiResponse response) {
        // Non-data results only show the server message and leave supplierItems as they were.
        view.getView().showMessage(response.getMessage());
    }
}
