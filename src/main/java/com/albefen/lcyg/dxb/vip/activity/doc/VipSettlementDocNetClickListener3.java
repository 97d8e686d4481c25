/*
 * Third debounced forwarder for VipSettlementDocNetActivity, sending each click that passes
 * ButterKnife's debounce to onViewClicked(View) with the clicked view unchanged.
 */
package com.albefen.lcyg.dxb.vip.activity.doc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipSettlementDocNetClickListener3 extends DebouncingOnClickListener {

	final VipSettlementDocNetActivity_ViewBinding binding;
	final VipSettlementDocNetActivity activity;

	VipSettlementDocNetClickListener3(VipSettlementDocNetActivity_ViewBinding binding, VipSettlementDocNetActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}
