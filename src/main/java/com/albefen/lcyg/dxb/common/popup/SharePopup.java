package com.albefen.lcyg.dxb.common.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.a.e_2;
import com.lxj.xpopup.core.AttachPopupView;
import com.albefen.lcyg.dxb.R;

/**
 * Three-option popup. A tap forwards the tapped view to the click listener.
 */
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
    protected e_2 getPopupAnimator() {
        return n();
    }

    public void onClick(View v) {
        a(() -> {
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        });
    }

    @Override
    protected void q() {
        super.q();
        this.v = a.z;
        this.w = a.y;
    }

    @Override
    protected void s() {
        super.s();

        // Binds layout0, layout1 and layout2 by name. A missing id would make setOnClickListener
        // throw.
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
