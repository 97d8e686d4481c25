/*
 * Anchored popup for the layout_popup_m_vip_opr_more menu: six option views share one handler,
 * which dismisses the popup and, once that finishes, hands the tapped view to the listener set
 * through the chainable setClickListener.
 */
package com.albefen.lcyg.dxb.common.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.albefen.lcyg.dxb.R;

public class VipOprPopup extends AttachPopupView {

	public VipOprPopup(@NonNull Context context) {
		super(context);
	}

	private View.OnClickListener clickListener;

	public VipOprPopup setClickListener(View.OnClickListener clickListener) {
		this.clickListener = clickListener;
		return this;
	}

	public void onClick(View v) {
		dismissWith(() -> {
			if (clickListener != null) {
				clickListener.onClick(v);
			}
		});
	}

	@Override
	protected void initPopupContent() {
		super.initPopupContent();
		// Copies the offsets set on the XPopup builder into the attach view's default offsets, so
		// the anchored position takes them into account.
		defaultOffsetY = popupInfo.offsetY;
		defaultOffsetX = popupInfo.offsetX;
	}

	@Override
	protected void onCreate() {
		super.onCreate();
		for (int i = 0; i <= 5; i++) {
			findViewById(getContext().getResources().getIdentifier("tv" + i, "id", getContext().getPackageName()))
					.setOnClickListener(this::onClick);
		}
	}

	@Override
	protected int getImplLayoutId() {
		return R.layout.layout_popup_m_vip_opr_more;
	}

}
