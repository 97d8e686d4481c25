/*
 * Shows an attached popup with two choices, doc_type_tv0 and doc_type_tv1 in
 * popup_doc_type_without_revise. Each tap closes the popup and, once the dismiss completes, passes
 * the tapped view to the listener set through setClickListener. The x and y offsets are copied
 * from popupInfo.
 */
package com.albefen.lcyg.dxb.common.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.albefen.lcyg.dxb.R;

public class DocTypeWithoutRevisePopup extends AttachPopupView {
    private OnClickListener clickListener;

    public DocTypeWithoutRevisePopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Returns this for chaining. A null listener is allowed, and a click then only dismisses the
     * popup.
     */
    public DocTypeWithoutRevisePopup setClickListener(OnClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    public void onClick(View v) {
        // The listener call is handed to dismissWith(...) as a callback; with no listener set, a click does
        // nothing further.
        dismissWith(() -> {
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_doc_type_without_revise;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Set after super, so popupInfo decides the final offsets.
        defaultOffsetY = popupInfo.offsetY;
        defaultOffsetX = popupInfo.offsetX;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View tv;
        for (int i = 0; i <= 1; i++) {
            // Only i = 0 and 1 are bound. Both ids must exist in popup_doc_type_without_revise, or
            // findViewById returns null and setOnClickListener throws.
            tv = findViewById(getContext().getResources().getIdentifier("doc_type_tv" + i, "id", getContext().getPackageName()));
            tv.setOnClickListener(this::onClick);
        }
    }
}
