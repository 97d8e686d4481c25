/*
 * An attach-style XPopup with an SMS info button. initPopupContent makes the offsets in popupInfo
 * this popup's defaults. onCreate routes the button's clicks to onClick, which closes the popup
 * and then passes the clicked view to clickListener if one is set.
 */
package com.albefen.lcyg.dxb.supplier.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.albefen.lcyg.dxb.R;

public class SupplierMoreFunctionPopup extends AttachPopupView {
    private OnClickListener clickListener;

    public SupplierMoreFunctionPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_supplier_more_function;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // This runs after the superclass has set up the content, so the offsets from popupInfo
        // replace the defaults used to position the popup.
        this.defaultOffsetY = this.popupInfo.offsetY;
        this.defaultOffsetX = this.popupInfo.offsetX;

    }

    /**
     * 绑定事件
     *
     */
    @Override
    protected void onCreate() {
        super.onCreate();

        TextView btnSmsInfo = (TextView) findViewById(R.id.btn_sms_info);
        btnSmsInfo.setOnClickListener(this::onClick);
    }

    public void onClick(View view) {
        // The listener runs in the dismissWith callback, so it fires only after the popup has
        // closed; with no listener the click just closes the popup.
        dismissWith(() -> {
            if (null != clickListener) {
                clickListener.onClick(view);
            }
        });
    }
}
