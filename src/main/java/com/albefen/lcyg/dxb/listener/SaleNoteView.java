/*
 * List-result view that receives a Sale together with its note text.
 */
package com.albefen.lcyg.dxb.listener;

import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.sale.bean.Sale;

public interface SaleNoteView extends ListResultView {
    void showNote(Sale sale, String note);
}
