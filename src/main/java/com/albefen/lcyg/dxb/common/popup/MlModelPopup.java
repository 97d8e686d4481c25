/*
 * Attach popup with four options, doc_type_tv0 to doc_type_tv3. A tap on any of them dismisses the
 * popup and then passes the tapped view to the registered click listener. The animator is chosen
 * from the popup type rather than fixed.
 */
package com.albefen.lcyg.dxb.common.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.AttachPopupView;
import com.albefen.lcyg.dxb.R;

public class MlModelPopup extends AttachPopupView {
    private OnClickListener clickListener;

    public MlModelPopup(@NonNull Context context) {
        super(context);
    }

    public MlModelPopup setClickListener(OnClickListener clickListener) {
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

        // The bound 3 covers four views. Each name must resolve to an id in popup_ml_model,
        // otherwise the view found is null when its click listener is set.
        for (int i=0; i <= 3; i++) {
            int id = getContext().getResources().getIdentifier("doc_type_tv" + i, "id", getContext().getPackageName());
            findViewById(id).setOnClickListener(this::onClick);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_ml_model;
    }
}
