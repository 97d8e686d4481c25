/*
 * Hands the view a remark for one SettlementBill, or a new amount as a bare double.
 */
package com.albefen.lcyg.dxb.view.listing;

import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;

public interface QuantityView extends ListResultView {
    void setRemark(SettlementBill bill, String remark);

    void setAmount(double newAmount);
}
