/*
 * Passes one SettlementBill to the view, either with a note for editing or alone for selection.
 */
package com.albefen.lcyg.dxb.view.listing;

import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;

public interface ItemActionView extends ListResultView {
    void onEdit(SettlementBill bill, String note);

    void onSelect(SettlementBill bill);
}
