/*
 * Shows an attached XPopup menu inflated from popup_hs_xj_state with three tappable entries; a tap
 * dismisses the popup and then passes the tapped view to the listener set through
 * setClickListener.
 */
package com.albefen.lcyg.dxb.hs.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.albefen.lcyg.dxb.R;

public class HsXjStatePopup extends AttachPopupView {

    private View.OnClickListener clickListener;

    public HsXjStatePopup(@NonNull Context context) {
        super(context);
    }

    public HsXjStatePopup setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    public void onClick(View view) {
        // The listener runs in dismissWith's callback, once the dismiss has finished, and receives
        // the tapped view; with no listener a tap only closes the popup.
        dismissWith(() -> {
            if (clickListener != null) {
                clickListener.onClick(view);
            }
        });
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Takes the offsets from popupInfo as the defaults, after the base setup has run.
        defaultOffsetY = popupInfo.offsetY;
        defaultOffsetX = popupInfo.offsetX;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_hs_xj_state;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // i runs from 0 to 2, so the layout must contain views with ids doc_type_tv0, doc_type_tv1
        // and doc_type_tv2, which are resolved by name at runtime.
        for (int i = 0; i <= 2; i++) {
            findViewById(getContext().getResources()
                    .getIdentifier("doc_type_tv" + i, "id", getContext().getPackageName()))
                    .setOnClickListener(this::onClick);
        }
    }
}
