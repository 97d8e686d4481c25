/*
 * View contract that adds showing one product snapshot to the LoadView callbacks.
 */
package com.albefen.lcyg.dxb.inventory.contract;

import com.albefen.lcyg.dxb.core.base.LoadView;
import com.albefen.lcyg.dxb.product.bean.ProductSnapshot;

public interface ProductBatchView extends LoadView {

    void showBatch(ProductSnapshot target);

}
