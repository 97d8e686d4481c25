/*
 * Loading-screen contract that receives cashier item lists with a total and statistics, either
 * replacing the shown records or appending another page.
 */
package com.albefen.lcyg.dxb.listener;

import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.LoadView;
import com.albefen.lcyg.dxb.core.base.Statistics;

import java.util.List;

public interface ProductRecordView extends LoadView {
    void showProductRecords(List<CashierItem> data, int mlTotal, Statistics statistics);

    void appendProductRecords(List<CashierItem> data, int statTotal, Statistics statistics);
}
