/*
 * Reacts only in afterTextChanged. It normalises the text with DecimalInputUtil, reads the cap
 * from the activity's totalPrice and mlMoneyEt, and then writes into the same Editable and into
 * payMoneyEt, both of which belong to the activity.
 */
package com.albefen.lcyg.dxb.sale.activity.revise;

import android.text.Editable;
import android.text.TextWatcher;

import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DecimalInputUtil;
import com.albefen.lcyg.dxb.util.NumberParser;

/**
 * Caps the typed amount at total minus erase amount. On every edit it writes the remainder into
 * payMoneyEt.
 */
class PaidAmountWatcher implements TextWatcher {

    final SaleReviseSubmitActivity activity;

    PaidAmountWatcher(SaleReviseSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        DecimalInputUtil.formatDecimal(s);
        // An empty or unparsable mlMoneyEt counts as 0, which makes the cap the whole totalPrice.
        double preYh = NumberParser.parseOrDefault(activity.binding.mlMoneyEt.getText().toString(), 0.0);
        double canCash = BigDecimalUtils.subtract(activity.totalPrice, preYh);
        double cash = NumberParser.parseOrDefault(s.toString(), 0.0);
        // Example: a total of 100 with 10 in mlMoneyEt gives a cap of 90. Typing 95 becomes 90.00
        // and cash becomes 90, so payMoneyEt gets a remainder of 0. The replace calls this method
        // again, and that pass finds the value at the cap.
        if (cash > canCash) {
            s.replace(0, s.length(), BigDecimalUtils.formatTwoDecimals(canCash));
            activity.binding.secondPayMoneyEt.setSelection(s.length());
            cash = canCash;
        }
        // The listener held in mlMoneyWatcher is taken off payMoneyEt so it does not react to this
        // write, then added back.
        activity.binding.payMoneyEt.removeTextChangedListener(activity.mlMoneyWatcher);
        activity.binding.payMoneyEt.setText(BigDecimalUtils.formatSubtract(canCash, cash));
        activity.binding.payMoneyEt.addTextChangedListener(activity.mlMoneyWatcher);
    }

}
