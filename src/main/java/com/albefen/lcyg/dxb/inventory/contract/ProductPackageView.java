/*
 * View contract for product packages, built on LoadView: one callback shows a package, the other
 * shows its records as cashier items.
 */
package com.albefen.lcyg.dxb.inventory.contract;

import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.LoadView;
import com.albefen.lcyg.dxb.product.bean.ProductPackage;

import java.util.List;

/**
 * 商品组合
 */
public interface ProductPackageView extends LoadView {

    // 显示商品组合
    void showPackage(ProductPackage target);

    void showPackageRecords(List<CashierItem> targets);

}
