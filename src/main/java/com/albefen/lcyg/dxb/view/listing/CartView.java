package com.albefen.lcyg.dxb.view.listing;

import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;

import java.util.List;

public interface CartView extends ListResultView {
    void showRecordsStat(List<CashierItem> CashierItems, List<SettlementBill> bills);

    void showRecordsStatWithStatistics(List<CashierItem> expandedItems, List<SettlementBill> bills, Statistics statistics);

    void showMessage(String message);
    /**
     * Purchase, subtotal and subsidy are passed in as plain doubles next to the bills; nothing
     * here ties them to the list.
     */
    // the share link of the statement (ShareUrlCallback / ShareLinkCallback)
    void showShareUrl(String url);

    void drawChart(List<SettlementBill> expanded, Statistics statistics, double purchase, double subtotal, double subsidy);
}
