/*
 * Attach popup of common supplier actions that wires up to eight views named tv0 to tv7. A tap
 * dismisses the popup and then forwards the tapped view to clickListener when that listener is not
 * null.
 */
package com.albefen.lcyg.dxb.common.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.albefen.lcyg.dxb.R;

/**
 * 供应商维护常用操作
 */
public class SupplierOprPopup extends AttachPopupView {

    private OnClickListener clickListener;

    public SupplierOprPopup(@NonNull Context context) {
        super(context);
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

        for (int i = 0; i <= 7; i++) {
            int id = getContext().getResources().getIdentifier("tv" + i, "id", getContext().getPackageName());
            TextView textView = findViewById(id);
            // A name missing from popup_supplier_opr resolves to id 0 and a null view, which is
            // skipped, so the layout may hold fewer than eight of these views.
            if(textView != null){
                textView.setOnClickListener(this::onClick);
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_supplier_opr;
    }
}
