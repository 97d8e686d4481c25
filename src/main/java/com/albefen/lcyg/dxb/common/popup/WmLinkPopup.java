/*
 * Anchored popup for layout_popup_wm_link whose three option views, wbgl, kwgl and dqgl, each
 * close the popup and then pass the tapped view to the listener from setClickListener, so the
 * caller tells the options apart by view id.
 */
package com.albefen.lcyg.dxb.common.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.albefen.lcyg.dxb.R;

public class WmLinkPopup extends AttachPopupView {
	public WmLinkPopup(@NonNull Context context) {
		super(context);
	}

	private View.OnClickListener clickListener;

	public WmLinkPopup setClickListener(View.OnClickListener clickListener) {
		this.clickListener = clickListener;
		return this;
	}

	public void onClick(View v) {
		// The listener runs only after dismissal ends, and with a null listener a tap just closes
		// the popup.
		dismissWith(() -> {
			if (clickListener != null) {
				clickListener.onClick(v);
			}
		});
	}

	@Override
	protected void initPopupContent() {
		super.initPopupContent();
		defaultOffsetY = popupInfo.offsetY;
		defaultOffsetX = popupInfo.offsetX;
	}

	@Override
	protected void onCreate() {
		super.onCreate();
		findViewById(R.id.wbgl).setOnClickListener(this::onClick);
		findViewById(R.id.kwgl).setOnClickListener(this::onClick);
		findViewById(R.id.dqgl).setOnClickListener(this::onClick);
	}

	@Override
	protected int getImplLayoutId() {
		return R.layout.layout_popup_wm_link;
	}
}
