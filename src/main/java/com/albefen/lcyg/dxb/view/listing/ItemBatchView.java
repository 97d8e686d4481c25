/*
 * Offers two ways to hand bills to the view: a bare list, or a page paired with its Statistics.
 */
package com.albefen.lcyg.dxb.view.listing;

import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;

import java.util.List;

public interface ItemBatchView extends ListResultView {
    void showEmployees(List<SettlementBill> bills);

    void showEmployeePage(List<SettlementBill> data, Statistics statistics);
}
