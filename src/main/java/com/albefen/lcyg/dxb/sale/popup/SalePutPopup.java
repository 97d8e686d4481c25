/*
 * A bottom popup that asks for an order number and a remark, checks the number, and passes both to
 * a listener before closing. Pressing confirm reads both fields and rejects an empty number, a
 * number that parses to zero, or a number already counted in SalePutDao. In each of these cases a
 * tip is shown and the popup stays open. The popup's single checkbox reads one preference and
 * writes two.
 */
package com.albefen.lcyg.dxb.sale.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.j.store.SalePutDao;
import com.albefen.lcyg.dxb.util.KeyboardUtils;
import com.albefen.lcyg.dxb.util.Preferences;

public class SalePutPopup extends BottomPopupView {
    /**
     * Cast from the constructor's context, so the popup must be opened from a BaseActivity; it is
     * used to show validation tips.
     */
    private BaseActivity activity;
    private EditText orderNoInput;
    private EditText remarkInput;

    private SalePutPopup.SalePutListener listener;

    public SalePutPopup(@NonNull Context context) {
        super(context);
        activity = (BaseActivity) context;
    }

    /**
     * Shared handler for both buttons, chosen by view id. Confirm checks the number in this order:
     * empty, zero, then already stored. The first failing check returns before the listener or
     * dismiss runs.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_button:
                dismiss();
                break;
            case R.id.confirm_button:

                String orderNo = orderNoInput.getText().toString().trim();
                String remark = remarkInput.getText().toString().trim();

                if(TextUtils.isEmpty(orderNo)){
                    activity.showTip("请填写单号");
                    return;
                }
                // Compares the parsed value rather than the text, so "0" and "000" are both
                // rejected here.
                if(Integer.parseInt(orderNo)==0){
                    activity.showTip("单号不能为0");
                    return;
                }
                // A count other than zero means SalePutDao already holds this code, so the same
                // number cannot be saved twice.
                if(SalePutDao.create().countByCode(orderNo)!=0){
                    activity.showTip("单号重复，请重新填写");
                    return;
                }

                // With no listener set, confirm still closes the popup, and the entered values are
                // discarded.
                if(listener!=null){
                    listener.onConfirm(orderNo,remark);
                }
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        Button confirmButton = findViewById(R.id.confirm_button);
        Button cancelButton = findViewById(R.id.cancel_button);
        orderNoInput = findViewById(R.id.order_no_input);
        remarkInput = findViewById(R.id.remark_input);
        CheckBox printTenantPayQRCode = findViewById(R.id.print_tenant_pay_qr_code);

        // The initial state comes only from the mini-program key, which defaults to true when it
        // has never been written.
        boolean isPrint = Preferences.getBoolean("printTenantMiniProgramQRCode",true);
        printTenantPayQRCode.setChecked(isPrint);

        confirmButton.setOnClickListener(this::onClick);
        cancelButton.setOnClickListener(this::onClick);

        // One checkbox switches both QR code print options
        printTenantPayQRCode.setOnCheckedChangeListener((compoundButton, b) -> {
            String key = "printTenantPayQRCode";
            Preferences.putValue(key,b);

            String key2 = "printTenantMiniProgramQRCode";
            Preferences.putValue(key2,b);
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Runs on every close, whether through cancel, confirm or outside the buttons, so the soft
        // keyboard opened for the inputs is hidden.
        KeyboardUtils.hideKeyboard(this);
    }

    /**
     * Returns this so it can be chained onto the constructor before the popup is shown.
     */
    public SalePutPopup setListener(SalePutPopup.SalePutListener listener) {
        this.listener = listener;
        return this;
    }

    public interface SalePutListener{

        void onConfirm(String orderNo,String remark);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_bottom_sale_put_popup_content;
    }

}
