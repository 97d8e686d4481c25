/*
 * List result view that shows a bill's line items and is told when a settlement bill was deleted.
 */
package com.albefen.lcyg.dxb.doc.view;

import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.model.bill.BillItemEntity;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;

import java.util.List;

public interface DocUpdateView extends ListResultView {
	public void showItems(List<BillItemEntity> items);

	public void onDocDeleted(SettlementBill doc);
}
