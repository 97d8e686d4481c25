/*
 * Shows an attached popup with four options, the views doc_type_tv0 through doc_type_tv3 of
 * popup_doc_type_normal. A tap dismisses the popup and then hands the tapped view to the listener
 * from setClickListener. The offsets come from popupInfo and are read after the base setup.
 */
package com.albefen.lcyg.dxb.common.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.albefen.lcyg.dxb.R;

public class DocTypeNormalPopup extends AttachPopupView {
    private OnClickListener clickListener;

    public DocTypeNormalPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Returns this for chaining. The listener is read only when a dismiss finishes, so it can be
     * set any time before then.
     */
    public DocTypeNormalPopup setClickListener(OnClickListener listener) {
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
        return R.layout.popup_doc_type_normal;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Assigned after super, so the popupInfo offsets replace whatever the base left there.
        defaultOffsetY = popupInfo.offsetY;
        defaultOffsetX = popupInfo.offsetX;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View tv;
        for (int i = 0; i <= 3; i++) {
            // Binds doc_type_tv0 through doc_type_tv3 by name. All four ids must exist in the
            // layout, or findViewById returns null and the next line throws.
            tv = findViewById(getContext().getResources().getIdentifier("doc_type_tv" + i, "id", getContext().getPackageName()));
            tv.setOnClickListener(this::onClick);
        }
    }
}
