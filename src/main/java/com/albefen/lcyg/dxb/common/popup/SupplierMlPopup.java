/*
 * Attach popup with five options, tv0 to tv4. A tap dismisses the popup and then passes the tapped
 * view to the caller's click listener. The constructor is private, so show() is the only way to
 * create one. show anchors the popup to a view, turns off the dimmed background, uses a
 * scroll-and-fade-from-top animation and destroys the popup on dismiss.
 */
package com.albefen.lcyg.dxb.common.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.AttachPopupView;
import com.albefen.lcyg.dxb.R;

public class SupplierMlPopup extends AttachPopupView {

    private OnClickListener clickListener;

    private SupplierMlPopup(@NonNull Context context) {
        super(context);
    }

    public SupplierMlPopup setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return genAnimatorByPopupType();
    }

    public void onClick(View v) {
        // Because the listener waits until the dismiss completes, anything it opens appears after
        // this popup has closed.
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

        // The bound 4 covers tv0 through tv4, and popup_supplier_ml must contain all five of them.
        for (int i = 0; i <= 4; i++) {
            int id = getContext().getResources().getIdentifier("tv" + i, "id", getContext().getPackageName());
            findViewById(id).setOnClickListener(this::onClick);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_supplier_ml;
    }

    public static void show(Context context, View view, View.OnClickListener onClickListener) {
        com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(context);
        builder.hasShadowBg(Boolean.valueOf(false));
        builder.atView(view);
        builder.isDestroyOnDismiss(true);
        builder.popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScrollAlphaFromTop);

        SupplierMlPopup popup = new SupplierMlPopup(context);
        popup.setClickListener(onClickListener);
        builder.asCustom(popup);
        popup.show();
    }
}
