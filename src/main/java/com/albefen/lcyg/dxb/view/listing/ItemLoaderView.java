/*
 * Delivers bills to the view in three forms: a bare list, a page with Statistics, or items with
 * Statistics and a double progress value.
 */
package com.albefen.lcyg.dxb.view.listing;

import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;

import java.util.List;

public interface ItemLoaderView extends ListResultView {
    void showItemsWithProgress(List<SettlementBill> data, Statistics statistics, double progress);

    void showEmployees(List<SettlementBill> bills);

    void showEmployeePage(List<SettlementBill> data, Statistics statistics);
}
