package com.albefen.lcyg.dxb.common.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.a.e_2;
import com.lxj.xpopup.core.AttachPopupView;
import com.albefen.lcyg.dxb.R;

/**
 * Five-option popup. The constructor is private, so instances come only from show().
 */
public class SupplierMlPopup extends AttachPopupView {

    private OnClickListener clickListener;

    private SupplierMlPopup(@NonNull Context context) {
        super(context);
    }

    public SupplierMlPopup setClickListener(OnClickListener clickListener) {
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

        // Binds tv0 through tv4, because the bound is inclusive. Every one of these ids must exist
        // in popup_supplier_ml, or setOnClickListener throws.
        for (int i = 0; i <= 4; i++) {
            int id = getContext().getResources().getIdentifier("tv" + i, "id", getContext().getPackageName());
            findViewById(id).setOnClickListener(this::onClick);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_supplier_ml;
    }

    /**
     * The popup is anchored to view. onClickListener receives the tapped option view, so callers
     * tell options apart by id.
     */
    public static void show(Context context, View view, View.OnClickListener onClickListener) {
        com.lxj.xpopup.a_2.a_3 builder = new com.lxj.xpopup.a_2.a_3(context);
        builder.b(Boolean.valueOf(false));
        builder.a(view);
        builder.a(true);
        builder.a(com.lxj.xpopup.b.b_2.ScrollAlphaFromTop);

        SupplierMlPopup popup = new SupplierMlPopup(context);
        popup.setClickListener(onClickListener);
        builder.a(popup);
        popup.v();
    }
}
