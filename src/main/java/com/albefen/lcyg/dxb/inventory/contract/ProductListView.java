/*
 * View contract that adds showing a list of product snapshots to LoadView.
 */
package com.albefen.lcyg.dxb.inventory.contract;

import com.albefen.lcyg.dxb.core.base.LoadView;
import com.albefen.lcyg.dxb.product.bean.ProductSnapshot;

import java.util.List;

public interface ProductListView extends LoadView {

    // 显示商品列表
    void showProducts(List<ProductSnapshot> targets);

}
