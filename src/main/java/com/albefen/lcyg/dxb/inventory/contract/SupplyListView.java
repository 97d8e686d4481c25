/*
 * View contract built on ListResultView for supply screens: items arrive as cashier items,
 * optionally with their supply records and a Statistics summary.
 */
package com.albefen.lcyg.dxb.inventory.contract;

import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.supply.bean.SupplyRecord;

import java.util.List;

public interface SupplyListView extends ListResultView {

    // 显示商品进货
    void showSupplies(List<CashierItem> targets, List<SupplyRecord> supplies);

    /**
     * Receives only the items, without supply records or statistics.
     */
    void showSupplyRecords(List<CashierItem> targets);

    // 显示商品进货和分页统计信息
    void showSupplyPage(List<CashierItem> targets, List<SupplyRecord> supplies, Statistics statistics);

}
