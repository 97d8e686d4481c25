/*
 * Clamps the payment typed in secondPayMoneyEt to the total price minus the mlMoneyEt discount,
 * then writes what is left into payMoneyEt. Unlike SaleSubmitAmountWatcher, it writes back every
 * time, with no check of combined mode or the number of selected boxes.
 */
package com.albefen.lcyg.dxb.sale.activity.out;

import android.text.Editable;
import android.text.TextWatcher;

import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DecimalInputUtil;
import com.albefen.lcyg.dxb.util.NumberParser;

class SaleSubmitPaymentWatcher implements TextWatcher {
    final SaleSubmitActivity activity;

    SaleSubmitPaymentWatcher(SaleSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        DecimalInputUtil.formatDecimal(editable);
        double discount = NumberParser.parseDouble(activity.binding.mlMoneyEt.getText().toString(), 0.0d);
        double payable = BigDecimalUtils.subtract(activity.totalPrice, discount);
        // Example: with payable 80 and a payment of 50, payMoneyEt receives 80 − 50 = 30.
        double payment = NumberParser.parseDouble(editable.toString(), 0.0d);
        // Clamp the entered payment to what is still payable
        if (payment > payable) {
            editable.replace(0, editable.length(), BigDecimalUtils.formatTwoDecimals(payable));
            activity.binding.secondPayMoneyEt.setSelection(editable.length());
            payment = payable;
        }
        // Put the remainder into the amount field without re-triggering its watcher
        activity.binding.payMoneyEt.removeTextChangedListener(activity.amountWatcher);
        // Without detaching amountWatcher first, this setText would run it, and in combined mode
        // it would in turn rewrite secondPayMoneyEt.
        activity.binding.payMoneyEt.setText(BigDecimalUtils.formatSubtract(payable, payment));
        activity.binding.payMoneyEt.addTextChangedListener(activity.amountWatcher);
    }
}
