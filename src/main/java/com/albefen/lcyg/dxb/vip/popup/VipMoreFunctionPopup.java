/*
 * Attached popup built from the vip_card_more_function_dialog layout, where each of the item views
 * tv0, tv1 and tv2 first closes the popup and then passes the tapped view to clickListener, if one
 * is set. When its content is set up, the offsets from popupInfo become the default offsets.
 */
package com.albefen.lcyg.dxb.vip.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.albefen.lcyg.dxb.R;

public class VipMoreFunctionPopup extends AttachPopupView {
    private View.OnClickListener clickListener;
    public VipMoreFunctionPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.vip_card_more_function_dialog;
    }

    public void onClick(View view) {
        // The listener runs in the callback after dismissal, so the popup is already gone when it
        // acts.
        dismissWith(() -> {
            if (clickListener != null) {
                clickListener.onClick(view);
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
        // Item views tv0..tv2 are looked up by their resource name.
        for (int i = 0; i <= 2; i++) {
            // The layout must contain ids tv0 to tv2; a missing one gives id 0 and findViewById
            // returns null.
            int id = getContext().getResources().getIdentifier("tv" + i, "id", getContext().getPackageName());
            findViewById(id).setOnClickListener(this::onClick);
        }
    }
}
