package com.albefen.lcyg.dxb.common.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.PositionPopupView;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.GuideStep;

public class TipPopup extends PositionPopupView {

	private GuideStep tip;

	public TipPopup(@NonNull Context context, GuideStep tip) {
		super(context);
		// tip is required up front because onCreate() reads its popup description when the view is built.
		if (tip == null) {
			throw new IllegalArgumentException("tip not be null");
		}
		this.tip = tip;
	}

	@Override
	protected void onCreate() {
		super.onCreate();
		((TextView) findViewById(R.id.content)).setText(tip.getPopupDesc());
	}

	@Override
	protected int getImplLayoutId() {
		return R.layout.layout_popup_guide_tip;
	}
}
