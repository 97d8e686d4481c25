/*
 * Loading view that receives either an error message, or cashier items together with current and
 * customerGroupName.
 */
package com.albefen.lcyg.dxb.employee.contract;

import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.LoadView;

import java.util.List;

public interface ItemListView extends LoadView {

    void showError(String msg);

    void showItems(List<CashierItem> items, int current, String customerGroupName);
}
