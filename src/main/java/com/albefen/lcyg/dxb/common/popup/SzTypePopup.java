/*
 * Anchored popup for the layout_popup_seting menu: onCreate wires three option views to one
 * handler, which closes the popup and then passes the tapped view on to the listener.
 */
package com.albefen.lcyg.dxb.common.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.albefen.lcyg.dxb.R;

public class SzTypePopup extends AttachPopupView {

	public SzTypePopup(@NonNull Context context) {
		super(context);
	}

	private View.OnClickListener clickListener;

	/**
	 * Every bound view's click goes through dismissWith(...). The listener is optional and is skipped when
	 * null.
	 */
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
		defaultOffsetY = popupInfo.offsetY;
		defaultOffsetX = popupInfo.offsetX;
	}

	@Override
	protected void onCreate() {
		super.onCreate();
		// Ids are looked up by name, doc_type_tv0 to doc_type_tv2, so the layout must hold all
		// three; otherwise the lookup finds no view and setOnClickListener throws.
		for (int i = 0; i <= 2; i++) {
			findViewById(getContext().getResources().getIdentifier("doc_type_tv" + i, "id", getContext().getPackageName()))
					.setOnClickListener(this::onClick);
		}
	}

	@Override
	protected int getImplLayoutId() {
		return R.layout.layout_popup_seting;
	}
}
