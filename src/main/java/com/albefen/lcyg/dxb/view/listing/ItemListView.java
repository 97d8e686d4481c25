/*
 * Adds to the list-result view a page callback that carries bills with Statistics, plus a
 * no-argument refresh request.
 */
package com.albefen.lcyg.dxb.view.listing;

import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;

import java.util.List;

public interface ItemListView extends ListResultView {
    void showEmployeePage(List<SettlementBill> data, Statistics statistics);
    void refresh();
}
