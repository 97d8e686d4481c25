/*
 * Turns the sales response into a flat list of CashierItem rows for SaleRecordsPresenter's view:
 * per sale a header row (101), an optional product block (103, then one 104 per product) and a
 * footer row (102). Each sale's ml and preYh money are recomputed from its products. Failures and
 * non-data results become messages.
 */
package com.albefen.lcyg.dxb.presenter2;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.sale.bean.SaleProduct;

import java.util.ArrayList;
import java.util.List;

class SaleRecordsCallback extends HttpObserver {
    final SaleRecordsPresenter presenter;
    final boolean silent;
    final boolean withPayment;

    SaleRecordsCallback(SaleRecordsPresenter presenter, BaseActivity activity, boolean silent, boolean withPayment) {
        super(activity);
        this.presenter = presenter;
        this.silent = silent;
        this.withPayment = withPayment;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable task) {
        // The view is cleared only for a visible load without the payment filter.
        if(!silent && !withPayment) {
            presenter.getView().showEmpty();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        double mlTotal, preYhTotal;
        List<Sale> data = JsonUtil.toBeanList(response.getData(), Sale.class);
        List<CashierItem> items = new ArrayList<>();
        for(Sale sale : data) {
            items.add(new CashierItem(101, sale));
            List<SaleProduct> plans = sale.getProductList();
            // Totals restart per sale, so a sale without products ends up with both money fields
            // set to 0.
            mlTotal = preYhTotal = 0D;
            if(plans != null && !plans.isEmpty()) {
                items.add(new CashierItem(103, sale));
                for (SaleProduct plan : plans) {
                    // Each product is stamped with its parent sale id, linking the 104 row back to
                    // its sale.
                    plan.setSaleId(sale.getId());
                    // Sums go through BigDecimalUtils.add; for products with mlMoney 1.10 and 2.20
                    // the sale's mlMoney becomes 3.30.
                    mlTotal = BigDecimalUtils.add(mlTotal, plan.getMlMoney());
                    preYhTotal = BigDecimalUtils.add(preYhTotal, plan.getPreYhMoney());
                    items.add(new CashierItem(104, plan));
                }
            }
            // These totals overwrite the values parsed from the response before the footer row is
            // added.
            sale.setMlMoney(mlTotal);
            sale.setPreYhMoney(preYhTotal);
            items.add(new CashierItem(102, sale));
        }
        Statistics statistics = response.getStatistics();
        presenter.getView().showLoading();
        // With the payment filter the request asked for no statistics, so the view gets only items
        // and sales.
        if(withPayment) {
            presenter.getView().showRecordsStat(items, data);
        } else {
            presenter.getView().showRecordsStatWithStatistics(items, data, statistics);
        }
    }

    @Override
    protected void onFailure(ErrorResponse response) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(response.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(response.getMessage());
    }
}
