/*
 * Attach popup with three tappable views named layout0 to layout2. Tapping one dismisses the popup
 * and then forwards that view to the registered click listener. The animator is chosen from the
 * popup type.
 */
package com.albefen.lcyg.dxb.common.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.AttachPopupView;
import com.albefen.lcyg.dxb.R;

public class SharePopup extends AttachPopupView {

    private OnClickListener clickListener;

    public SharePopup(@NonNull Context context) {
        super(context);
    }

    public SharePopup setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return genAnimatorByPopupType();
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
        this.defaultOffsetY = popupInfo.offsetY;
        this.defaultOffsetX = popupInfo.offsetX;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Ids are looked up by name, so the sharepopup layout must define layout0, layout1 and
        // layout2, or the view found here is null.
        for (int i=0; i <= 2; i++) {
            int id = getContext().getResources().getIdentifier("layout" + i, "id", getContext().getPackageName());
            findViewById(id).setOnClickListener(this::onClick);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.sharepopup;
    }
}
