/*
 * Another debounced forwarder for VipSettlementDocNetDetailActivity: every click that ButterKnife
 * lets through reaches onClick(View) with the same view that was tapped.
 */
package com.albefen.lcyg.dxb.vip.activity.doc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipSettlementDocNetDetailClickListener2 extends DebouncingOnClickListener {

	final VipSettlementDocNetDetailActivity_ViewBinding binding;
	final VipSettlementDocNetDetailActivity activity;

	VipSettlementDocNetDetailClickListener2(VipSettlementDocNetDetailActivity_ViewBinding binding, VipSettlementDocNetDetailActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
