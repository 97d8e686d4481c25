package com.albefen.lcyg.dxb.wechat.view;

import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.LoadView;

import java.util.List;

/**
 * Pages of notice order rows (day headers included): appendOrders adds a later page, showOrders
 * replaces the list with page 1 and the server's order count.
 */
public interface ProductListView extends LoadView {

    void appendOrders(List<CashierItem> orders, int total);

    void showOrders(List<CashierItem> orders, int total, Long count);
}
