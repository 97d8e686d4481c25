/*
 * Lets the view receive summary bills with Statistics, a plain bill list, or a page of bills with
 * Statistics; only showEmployees omits Statistics.
 */
package com.albefen.lcyg.dxb.view.listing;

import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;

import java.util.List;

public interface ItemStatusView extends ListResultView {
    void showSummary(List<SettlementBill> summaryData, Statistics statistics);

    void showEmployees(List<SettlementBill> bills);

    void showEmployeePage(List<SettlementBill> data, Statistics statistics);
}
