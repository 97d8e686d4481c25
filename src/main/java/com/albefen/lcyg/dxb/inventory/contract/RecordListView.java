/*
 * View contract built on ListResultView for lists of cashier-item records, delivered either alone
 * or with a Statistics page summary.
 */
package com.albefen.lcyg.dxb.inventory.contract;

import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.core.base.Statistics;

import java.util.List;

public interface RecordListView extends ListResultView {

    /**
     * recordCount is passed beside the list rather than taken from its size.
     */
    void showRecords(List<CashierItem> targets, int recordCount);

    // 附带分页统计信息
    void showRecordPage(List<CashierItem> targets, int recordCount, Statistics statistics);

}
