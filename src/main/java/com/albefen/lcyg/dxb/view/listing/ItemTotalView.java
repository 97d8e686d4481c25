/*
 * Reports totals to the view: CashierItem lists arrive beside bills, with or without Statistics.
 */
package com.albefen.lcyg.dxb.view.listing;

import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;

import java.util.List;

public interface ItemTotalView extends ListResultView {
    void showRecordsStat(List<CashierItem> data, List<SettlementBill> bills);

    /**
     * The purchase total is a separate double, and nothing in the signature ties it to the bills.
     */
    void showTotals(List<SettlementBill> bills, Statistics statistics, double totalPurchase);

    void showRecordsStatWithStatistics(List<CashierItem> data, List<SettlementBill> bills, Statistics statistics);
}
