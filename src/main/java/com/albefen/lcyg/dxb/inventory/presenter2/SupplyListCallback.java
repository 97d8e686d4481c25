/*
 * Turns a response of supply records into CashierItem rows for a SupplyListView, grouped by
 * creation day in the order the server sent them. Each record's products are stamped with the
 * record's id as their supply batch id before being wrapped. The productType given at request time
 * chooses the mode: null means a full page with loading indicator and statistics, non-null a
 * filtered list without them.
 */
package com.albefen.lcyg.dxb.inventory.presenter2;

import io.reactivex.disposables.Disposable;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.inventory.contract.SupplyListView;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.supply.bean.SupplyRecord;

import java.util.ArrayList;
import java.util.List;

class SupplyListCallback extends HttpObserver {

    final SupplyListPresenter presenter;

    final boolean silent;

    /**
     * Null selects the full page and any value the filtered list, the same split
     * SupplyListPresenter uses for the Lcyg-Query-Stat header.
     */
    final String productType;

    SupplyListCallback(SupplyListPresenter presenter, BaseActivity context, boolean silent,
                       String productType) {
        super(context);
        this.presenter = presenter;
        this.silent = silent;
        this.productType = productType;
    }

    @Override
    protected void onStart(Disposable disposable) {
        // Silent loads and filtered loads show no indicator.
        if (!silent && productType == null) {
            presenter.getView().showLoading();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse resp) {
        List<CashierItem> items = new ArrayList<>();
        String lastSupplyDate = "";
        List data = JsonUtil.toBeanList(resp.getData(), SupplyRecord.class);
        for (Object o : data) {
            SupplyRecord record = (SupplyRecord) o;
            // 将单据按日期区分，按时间先后生成item展示
            String curDocDate = DateUtils.formatDate(record.getCreatedTime(),
                    DateUtils.DateFormatType.ONLY_DAY);
            // A header is added only when the day changes from the previous record, so records on
            // days A, B, A give three headers.
            if (!lastSupplyDate.equals(curDocDate)) {
                items.add(new CashierItem(1, curDocDate));
                lastSupplyDate = curDocDate;
            }
            // 将单据及对应的商品转换成item，生成展示列表
            items.add(new CashierItem(2, record));
            List<Product> products = record.getProductList();
            items.add(new CashierItem(4));
            for (Product product : products) {
                // Changes the parsed Product so it carries its record's id; the rows built here
                // and the record list passed to the view hold these same changed objects.
                product.setSupplyBatchId(record.getId());
                items.add(new CashierItem(3, product));
            }
            // Rows per record follow the same layout as BatchListCallback: 2, 4, one 3 per
            // product, then 7.
            items.add(new CashierItem(7, record));
        }
        Statistics statistics = resp.getStatistics();
        presenter.getView().dismissLoading();
        // The view gets the parsed records along with the rows; statistics go only to the full
        // page.
        if (productType != null) {
            ((SupplyListView) presenter.getView()).showSupplies(items, data);
        } else {
            ((SupplyListView) presenter.getView()).showSupplyPage(items, data, statistics);
        }
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().dismissLoading();
        presenter.getView().showMessage(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse err) {
        presenter.getView().dismissLoading();
        presenter.getView().showMessage(err.getMessage());
    }
}
