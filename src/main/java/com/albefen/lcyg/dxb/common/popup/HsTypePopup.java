package com.albefen.lcyg.dxb.common.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.albefen.lcyg.dxb.R;

/**
 * Two-option popup. A tap forwards the tapped view to the click listener, so callers can tell the
 * options apart by its id.
 */
public class HsTypePopup extends AttachPopupView {

    private OnClickListener clickListener;

    public HsTypePopup(@NonNull Context context) {
        super(context);
    }

    public HsTypePopup setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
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

        // Binds doc_type_tv0 and doc_type_tv1 by name. Both ids must exist in the layout, because
        // a missing id resolves to no view and setOnClickListener would throw.
        for (int i=0; i <= 1; i++) {
            int id = getContext().getResources().getIdentifier("doc_type_tv" + i, "id", getContext().getPackageName());
            findViewById(id).setOnClickListener(this::onClick);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_hs_type;
    }

    /**
     * The popup is anchored to view. onClickListener receives the option view that was tapped.
     */
    public static void show(Context context,View view, View.OnClickListener onClickListener) {
        com.lxj.xpopup.a_2.a_3 builder = new com.lxj.xpopup.a_2.a_3(context);
        builder.b(Boolean.valueOf(false));
        builder.a(view);
        builder.a(com.lxj.xpopup.b.b_2.ScrollAlphaFromTop);

        HsTypePopup popup = new HsTypePopup(context);
        popup.setClickListener(onClickListener);
        builder.a(popup);
        popup.v();
    }
}
