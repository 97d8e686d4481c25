/*
 * Callback for a loading-aware view that is told when a settlement bill has changed.
 */
package com.albefen.lcyg.dxb.doc.view;

import com.albefen.lcyg.dxb.core.base.LoadView;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;

public interface DocChangeListener extends LoadView {
	void onDocChanged(SettlementBill doc);
}
