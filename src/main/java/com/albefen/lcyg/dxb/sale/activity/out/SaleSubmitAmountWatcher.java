/*
 * Keeps the text of payMoneyEt no higher than the total price minus the discount typed in
 * mlMoneyEt, and in combined payment with more than one box selected writes the rest into
 * secondPayMoneyEt. SaleSubmitPaymentWatcher does the mirror step from the other field, so each
 * one detaches the other's watcher while it writes, keeping the two fields from rewriting each
 * other in a loop.
 */
package com.albefen.lcyg.dxb.sale.activity.out;

import android.text.Editable;
import android.text.TextWatcher;

import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DecimalInputUtil;
import com.albefen.lcyg.dxb.util.NumberParser;

class SaleSubmitAmountWatcher implements TextWatcher {
    final SaleSubmitActivity activity;

    SaleSubmitAmountWatcher(SaleSubmitActivity activity) {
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
        // An empty or unparseable discount counts as 0 through the 0.0 fallback.
        double discount = NumberParser.parseDouble(activity.binding.mlMoneyEt.getText().toString(), 0.0d);
        // Example: a total of 100 and a discount of 20 give payable 80, so typing 95 is replaced
        // by 80 written with two decimals.
        double payable = BigDecimalUtils.subtract(activity.totalPrice, discount);
        double amount = NumberParser.parseDouble(editable.toString(), 0.0d);
        // Clamp the entered amount to what is still payable
        if (amount > payable) {
            // Editing the Editable here re-enters afterTextChanged with the new text.
            editable.replace(0, editable.length(), BigDecimalUtils.formatTwoDecimals(payable));
            // Puts the cursor after the last character of the replaced text.
            activity.binding.payMoneyEt.setSelection(editable.length());
            amount = payable;
        }
        // Put the remainder into the payment field without re-triggering its watcher
        if (activity.combined) {
            // Only with two pay modes chosen does payment become payable − amount, for example 80
            // − 30 = 50.
            if (activity.selectedBoxes.size() > 1) {
                activity.binding.secondPayMoneyEt.removeTextChangedListener(activity.paymentWatcher);
                activity.binding.secondPayMoneyEt.setText(BigDecimalUtils.formatSubtract(payable, amount));
                activity.binding.secondPayMoneyEt.addTextChangedListener(activity.paymentWatcher);
            }
        }
    }
}
