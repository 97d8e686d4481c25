/*
 * Attach popup with two choices, found by the view names doc_type_tv0 and doc_type_tv1. A tap
 * dismisses the popup and then forwards the tapped view to the caller's click listener. show()
 * anchors the popup to a view with no dimmed background and a scroll-and-fade-from-top animation.
 */
package com.albefen.lcyg.dxb.common.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.albefen.lcyg.dxb.R;

public class HsTypePopup extends AttachPopupView {

    private OnClickListener clickListener;

    public HsTypePopup(@NonNull Context context) {
        super(context);
    }

    public HsTypePopup setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public void onClick(View v) {
        // The listener is held back until the dismiss completes. It receives the original view, so
        // the caller can tell by id which option was picked.
        dismissWith(() -> {
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        });
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        this.defaultOffsetY = popupInfo.offsetY;
        this.defaultOffsetX = popupInfo.offsetX;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Ids are resolved by name at run time. Both doc_type_tv0 and doc_type_tv1 must exist in
        // popup_hs_type, otherwise findViewById returns null here.
        for (int i=0; i <= 1; i++) {
            int id = getContext().getResources().getIdentifier("doc_type_tv" + i, "id", getContext().getPackageName());
            findViewById(id).setOnClickListener(this::onClick);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_hs_type;
    }

    public static void show(Context context,View view, View.OnClickListener onClickListener) {
        com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(context);
        builder.hasShadowBg(Boolean.valueOf(false));
        builder.atView(view);
        builder.popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScrollAlphaFromTop);

        HsTypePopup popup = new HsTypePopup(context);
        popup.setClickListener(onClickListener);
        builder.asCustom(popup);
        popup.show();
    }
}
