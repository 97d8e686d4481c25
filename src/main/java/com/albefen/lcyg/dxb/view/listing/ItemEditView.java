/*
 * Adds three bill callbacks to the list-result view; showDetails and showEmployeePage take a
 * Statistics alongside the list, while showEmployees receives only the bills.
 */
package com.albefen.lcyg.dxb.view.listing;

import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;

import java.util.List;

public interface ItemEditView extends ListResultView {
    void showDetails(List<SettlementBill> data, Statistics statistics);

    void showEmployees(List<SettlementBill> bills);

    void showEmployeePage(List<SettlementBill> data, Statistics statistics);
}
