/*
 * Attach popup holding three discount text fields and two buttons. Either button closes the popup
 * and then reports the three trimmed field values through DiscountConfirmListener; the clear
 * button empties all three fields first. onCreate binds the fields that onClick later reads, and
 * doAttach widens the content to the popup's own measured width.
 */
package com.albefen.lcyg.dxb.common.popup;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.AttachPopupView;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.util.NumberParser;

/**
 * 销售单折扣优惠
 */
public class SaleDiscountYhPopup extends AttachPopupView {
    private EditText firstInput;
    private EditText secondInput;
    private EditText thirdInput;
    private DiscountConfirmListener callback;

    public SaleDiscountYhPopup(@NonNull Context context) {
        super(context);
    }

    public SaleDiscountYhPopup setCallback(DiscountConfirmListener callback) {
        this.callback = callback;
        return this;
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return genAnimatorByPopupType();
    }

    public void onClick(View v) {
        // Clearing happens before the dismiss, so the callback reports the emptied fields instead
        // of the earlier values.
        if (v.getId() == R.id.btn_discount_clear) {
            firstInput.setText("");
            secondInput.setText("");
            thirdInput.setText("");
        }

        dismissWith(() -> {
            if (callback != null) {
                // The values are read inside the dismiss callback, after the popup has closed.
                // Each one goes through NumberParser.nullIfEmpty, in the order first, second,
                // third.
                callback.onConfirm(NumberParser.nullIfEmpty(firstInput.getText().toString().trim()),
                        NumberParser.nullIfEmpty(secondInput.getText().toString().trim()),
                        NumberParser.nullIfEmpty(thirdInput.getText().toString().trim()));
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
        firstInput = findViewById(R.id.txt_first_discount_value);
        secondInput = findViewById(R.id.txt_second_discount_value);
        thirdInput = findViewById(R.id.txt_third_discount_value);
        findViewById(R.id.btn_discount_clear).setOnClickListener(this::onClick);
        findViewById(R.id.btn_discount_confirm).setOnClickListener(this::onClick);
    }

    @Override
    public void doAttach() {
        super.doAttach();
        // 设置宽度
        MarginLayoutParams layoutParams = (MarginLayoutParams) getPopupContentView().getLayoutParams();
        layoutParams.width = getMeasuredWidth();
        getPopupContentView().setLayoutParams(layoutParams);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.sales_discount_yh_popup;
    }

    public interface DiscountConfirmListener {
        void onConfirm(String first, String second, String third);
    }
}
