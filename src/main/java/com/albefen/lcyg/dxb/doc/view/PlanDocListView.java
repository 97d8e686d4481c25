/*
 * List result view for cashier plans. It shows plans alone, or record stats that pair cashier
 * items with settlement bills, optionally with a statistics summary.
 */
package com.albefen.lcyg.dxb.doc.view;

import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;

import java.util.List;

public interface PlanDocListView extends ListResultView {

	void showPlans(List<CashierItem> plans);

	void showRecordsStat(List<CashierItem> list, List<SettlementBill> bills);

	void showRecordsStatWithStatistics(List<CashierItem> list, List<SettlementBill> bills, Statistics statistics);
}
