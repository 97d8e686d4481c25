/*
 * Passes each click that ButterKnife's debounce allows to
 * VipHistoryDebtDocNetActivity.onViewClicked(View), where NoFastClickAspect runs and the view id
 * selects search, cancel or statistics.
 */
package com.albefen.lcyg.dxb.vip.activity.doc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipHistoryDebtDocNetClickListener1 extends DebouncingOnClickListener {

	final VipHistoryDebtDocNetActivity_ViewBinding binding;
	final VipHistoryDebtDocNetActivity activity;

	VipHistoryDebtDocNetClickListener1(VipHistoryDebtDocNetActivity_ViewBinding binding, VipHistoryDebtDocNetActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}
