/*
 * Result view for a bill's line items. It receives the bill together with its loaded items, and is
 * told separately which bill was selected.
 */
package com.albefen.lcyg.dxb.doc.view;

import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.model.bill.BillItemEntity;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;

import java.util.List;

public interface DocItemsView extends ListResultView {
	public void onItemsLoaded(SettlementBill doc, List<BillItemEntity> items);

	public void onDocSelected(SettlementBill doc);
}
