/*
 * List view that receives settlement bills either as a plain list or as a page together with its
 * statistics.
 */
package com.albefen.lcyg.dxb.doc.view;

import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;

import java.util.List;

public interface DocListView extends ListResultView {

	void showEmployees(List<SettlementBill> list);

	void showEmployeePage(List<SettlementBill> list, Statistics statistics);
}
