/*
 * Anchored two-option menu from layout_popup_m_wx_state_opr_more, built only through show(): it
 * anchors the popup at a given view without a shadow, wires tv0 and tv1 to one handler, and after
 * dismissal forwards the tapped view to the caller's listener.
 */
package com.albefen.lcyg.dxb.common.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.albefen.lcyg.dxb.R;

public class WeChatStatePopup extends AttachPopupView {

	/**
	 * Private, so callers must go through show(), which supplies the builder settings this popup
	 * is shown with.
	 */
	private WeChatStatePopup(@NonNull Context context) {
		super(context);
	}

	private View.OnClickListener clickListener;

	public WeChatStatePopup setClickListener(View.OnClickListener clickListener) {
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
		defaultOffsetY = popupInfo.offsetY;
		defaultOffsetX = popupInfo.offsetX;
	}

	@Override
	protected void onCreate() {
		super.onCreate();
		for (int i = 0; i <= 1; i++) {
			findViewById(getContext().getResources().getIdentifier("tv" + i, "id", getContext().getPackageName()))
					.setOnClickListener(this::onClick);
		}
	}

	@Override
	protected int getImplLayoutId() {
		return R.layout.layout_popup_m_wx_state_opr_more;
	}


	public static void show(Context context, View touch, View.OnClickListener listener) {
		com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(context);
		builder.hasShadowBg(false);
		builder.atView(touch);
		BasePopupView popup = new WeChatStatePopup(context).setClickListener(listener);

		// asCustom gives the popup the builder's settings, the anchor view and no shadow, before
		// show() displays it.
		builder.asCustom(popup);
		popup.show();
	}
}
