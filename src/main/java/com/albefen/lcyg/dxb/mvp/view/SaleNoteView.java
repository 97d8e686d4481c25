/*
 * A presenter calls showItemNote with a Sale and a barcode string to display that item's note.
 */
package com.albefen.lcyg.dxb.mvp.view;

import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.sale.bean.Sale;

public interface SaleNoteView extends ListResultView {
    /**
     * 显示商品备注
     */
    void showItemNote(Sale item, String barcode);
}
