/*
 * A single callback that hands the view one SettlementBill together with a note string.
 */
package com.albefen.lcyg.dxb.view.listing;

import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;

public interface ItemNoteView extends ListResultView {
    void setNote(SettlementBill bill, String note);
}
