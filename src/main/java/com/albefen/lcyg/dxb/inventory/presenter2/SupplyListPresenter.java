/*
 * Loads supply records for a supplier and date range, newest first, through SupplyListCallback,
 * and can rebuild display rows from records already held. fillItems uses the same day grouping and
 * row layout as the callback but writes into the caller's list and reports through
 * showSupplyRecords.
 */
package com.albefen.lcyg.dxb.inventory.presenter2;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.inventory.contract.SupplyListView;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.supply.bean.SupplyRecord;

import java.util.List;

public class SupplyListPresenter extends PresenterHolder<SupplyListView> {

    public SupplyListPresenter(SupplyListView view, BaseActivity context) {
        super(view, context);
    }

    public void loadSupplies(int pageSize, String supplierId, String startTime, String endTime,
                             String productType, boolean silent) {
        // Statistics are requested only when productType is null, the case in which
        // SupplyListCallback shows the full page; productType is also sent as the pt parameter.
        // Header and parameter names and values are arrays paired by position.
        ApiClient.createWithHeaders(FormParams.toMap(
                        new String[]{"Lcyg-Request-Items", "Lcyg-Query-Stat"},
                        new String[]{"product", productType != null ? "0" : "1"}))
                .getForm("https://api.example/api/tenant/supplies",
                        new String[]{"pageSize", "supplierId",
                                "st", "et",
                                "pt", "sortType"},
                        new String[]{String.valueOf(pageSize), supplierId,
                                DateUtils.toStartOfDay(startTime), DateUtils.toTimestamp(endTime, true),
                                productType, "desc"})
                .subscribe(new SupplyListCallback(this, activity, silent, productType));
    }

    /**
     * Clears items first, so the caller's list ends up holding rows for exactly these records; an
     * empty records list leaves it empty and showSupplyRecords is still called.
     */
    public void fillItems(List<CashierItem> items, List<SupplyRecord> records) {
        items.clear();
        String lastSupplyDate = "";
        for (SupplyRecord record : records) {
            // 将单据按日期区分，按时间先后生成item展示
            String curDocDate = DateUtils.formatDate(record.getCreatedTime(),
                    DateUtils.DateFormatType.ONLY_DAY);
            if (!lastSupplyDate.equals(curDocDate)) {
                items.add(new CashierItem(1, curDocDate));
                lastSupplyDate = curDocDate;
            }
            // 将单据及对应的商品转换成item，生成展示列表
            items.add(new CashierItem(2, record));
            List<Product> products = record.getProductList();
            items.add(new CashierItem(4));
            for (Product product : products) {
                // As in the callback, each product's supply batch id is overwritten with its
                // record's id.
                product.setSupplyBatchId(record.getId());
                items.add(new CashierItem(3, product));
            }
            items.add(new CashierItem(7, record));
        }
        // The view gets the refilled list, the same object the caller passed in.
        getView().showSupplyRecords(items);
    }
}
