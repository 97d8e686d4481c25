/*
 * Shows an attached popup whose two views, doc_type_tv0 and doc_type_tv1, each dismiss it when
 * tapped. After the dismiss, the tapped view goes to clickListener if that field is non-null. Its
 * x and y offsets come from popupInfo.
 */
package com.albefen.lcyg.dxb.common.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.albefen.lcyg.dxb.R;

public class BatchSummaryStatePopup extends AttachPopupView {
    private OnClickListener clickListener;

    public BatchSummaryStatePopup(@NonNull Context context) {
        super(context);
    }

    /**
     * The tapped view is passed through so that one listener can tell the two options apart by id.
     */
    public void onClick(View v) {
        dismissWith(() -> {
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_batch_summary_state;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // These assignments come after super.initPopupContent(), so they replace whatever it left in defaultOffsetY and defaultOffsetX.
        defaultOffsetY = popupInfo.offsetY;
        defaultOffsetX = popupInfo.offsetX;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View tv;
        for (int i = 0; i <= 1; i++) {
            // Binds doc_type_tv0 and doc_type_tv1 by name. Both ids must exist in
            // popup_batch_summary_state, or findViewById returns null and the next line throws.
            tv = findViewById(getContext().getResources().getIdentifier("doc_type_tv" + i, "id", getContext().getPackageName()));
            tv.setOnClickListener(this::onClick);
        }
    }

}
