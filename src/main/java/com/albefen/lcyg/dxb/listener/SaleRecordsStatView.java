package com.albefen.lcyg.dxb.listener;

import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.LoadView;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.sale.bean.Sale;

import java.util.List;

/**
 * Used by SaleRecordsPresenter. The statistics variant is called only when the payment filter is off.
 */
public interface SaleRecordsStatView extends LoadView {
    void showRecordsStatWithStatistics(List<CashierItem> items, List<Sale> sales, Statistics statistics);

    void showRecordsStat(List<CashierItem> items, List<Sale> sales);
}
