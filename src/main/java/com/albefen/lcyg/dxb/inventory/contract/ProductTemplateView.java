package com.albefen.lcyg.dxb.inventory.contract;

import com.albefen.lcyg.dxb.core.base.LoadView;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;

/**
 * 商品模板
 */
public interface ProductTemplateView extends LoadView {

    // 显示商品模板
    void showTemplate(ProductTemplate target);

    // 刷新商品模板
    void refreshTemplates();

}
