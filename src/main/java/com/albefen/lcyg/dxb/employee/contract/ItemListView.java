package com.albefen.lcyg.dxb.employee.contract;

import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.ListResultView;

import java.util.List;

public interface ItemListView extends ListResultView {

    void showItems(List<CashierItem> items, int current, String customerGroupName);
}
