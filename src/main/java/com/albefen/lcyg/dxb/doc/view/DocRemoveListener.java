/*
 * List result view that is told which settlement bill has been removed.
 */
package com.albefen.lcyg.dxb.doc.view;

import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;

public interface DocRemoveListener extends ListResultView {
	void onDocRemoved(SettlementBill doc);
}
