/*
 * Another debounced forwarder for VipHistoryDebtDocNetDetailActivity: every click that ButterKnife
 * lets through reaches onClick(View) with the same view that was tapped.
 */
package com.albefen.lcyg.dxb.vip.activity.doc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipHistoryDebtDocNetDetailClickListener2 extends DebouncingOnClickListener {

	final VipHistoryDebtDocNetDetailActivity_ViewBinding binding;
	final VipHistoryDebtDocNetDetailActivity activity;

	VipHistoryDebtDocNetDetailClickListener2(VipHistoryDebtDocNetDetailActivity_ViewBinding binding, VipHistoryDebtDocNetDetailActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
