/*
 * Lets a presenter show one Sale line on screen, either on its own or together with a free-text
 * note string.
 */
package com.albefen.lcyg.dxb.mvp.view;

import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.sale.bean.Sale;

public interface SaleItemView extends ListResultView {
    /**
     * 显示订单行目
     */
    void showSaleItem(Sale item);

    /**
     * 显示订单行项目
     */
    void showSaleItemWithNote(Sale item, String note);
}
