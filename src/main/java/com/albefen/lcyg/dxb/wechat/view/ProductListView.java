package com.albefen.lcyg.dxb.wechat.view;

import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.LoadView;

import java.util.List;

/**
 * The second overload adds a boxed supplier id alongside the page index.
 */
public interface ProductListView extends LoadView {

    void showProducts(List<CashierItem> products, int pageIndex);

    void showProducts(List<CashierItem> products, int pageIndex, Long supplierId);
}
