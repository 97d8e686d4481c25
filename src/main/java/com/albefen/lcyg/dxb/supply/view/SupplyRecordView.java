/*
 * List-result view for supply records: it shows cashier items with records, optionally with a
 * Statistics object, and shows plans as cashier items alone.
 */
package com.albefen.lcyg.dxb.supply.view;

import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.supply.bean.SupplyRecord;

import java.util.List;

public interface SupplyRecordView extends ListResultView {
    void showRecordsStat(List<CashierItem> cis, List<SupplyRecord> list);
    void showPlans(List<CashierItem> cis);
    void showRecordsStatWithStatistics(List<CashierItem> cis, List<SupplyRecord> list, Statistics statistics);
}
