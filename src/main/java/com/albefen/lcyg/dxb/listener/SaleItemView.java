/*
 * List-result view that shows one Sale, or that Sale with an error message.
 */
package com.albefen.lcyg.dxb.listener;

import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.sale.bean.Sale;

public interface SaleItemView extends ListResultView {
    void showItem(Sale sale);

    void showItemError(Sale sale, String msg);
}
