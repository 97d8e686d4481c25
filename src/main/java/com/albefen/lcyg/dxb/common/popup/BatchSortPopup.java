/*
 * Shows an attached popup with two tappable options, the views tv0 and tv1 in popup_batch_sort. A
 * tap first dismisses the popup and then passes the tapped view to the listener set through
 * setClickListener. Its offsets come from the dimen_12 resource, not from popupInfo.
 */
package com.albefen.lcyg.dxb.common.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.AttachPopupView;
import com.albefen.lcyg.dxb.R;

public class BatchSortPopup extends AttachPopupView {
    private OnClickListener clickListener;

    public BatchSortPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Returns this, so it can be chained straight after the constructor.
     */
    public BatchSortPopup setClickListener(OnClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return genAnimatorByPopupType();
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
        return R.layout.popup_batch_sort;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // getDimension() returns a float in pixels and the cast truncates it, so a value of 31.5
        // becomes 31.
        defaultOffsetY = (int) getResources().getDimension(R.dimen.dimen_12);
        defaultOffsetX = (int) getResources().getDimension(R.dimen.dimen_12);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View tv;
        for (int i = 0; i <= 1; i++) {
            // The ids tv0 and tv1 are looked up by name, so the layout must contain both. A
            // missing name yields identifier 0, findViewById returns null, and setOnClickListener
            // throws.
            tv = findViewById(getContext().getResources().getIdentifier("tv" + i, "id", getContext().getPackageName()));
            tv.setOnClickListener(this::onClick);
        }
    }
}
