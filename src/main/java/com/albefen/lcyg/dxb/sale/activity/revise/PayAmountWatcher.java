package com.albefen.lcyg.dxb.sale.activity.revise;

import android.text.Editable;
import android.text.TextWatcher;

import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DecimalInputUtil;
import com.albefen.lcyg.dxb.util.NumberParser;

/**
 * Caps the typed amount at what is left after the erase amount. In combined pay with more than one
 * method chosen, it also puts the remainder into secondPayMoneyEt.
 */
class PayAmountWatcher implements TextWatcher {

    final SaleReviseSubmitActivity activity;

    PayAmountWatcher(SaleReviseSubmitActivity activity) {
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
        // An empty or unparsable erase amount counts as 0, so the cap is then the whole
        // totalPrice.
        double preYh = NumberParser.parseOrDefault(activity.binding.mlMoneyEt.getText().toString(), 0.0);
        double canCash = BigDecimalUtils.subtract(activity.totalPrice, preYh);
        double payAmount = NumberParser.parseOrDefault(s.toString(), 0.0);
        // Example: total 100 and erase amount 10 give a cap of 90, so typing 95 is rewritten to
        // the cap. The rewrite fires this callback again, but the value is no longer above the
        // cap, so that pass stops here.
        if (payAmount > canCash) {
            s.replace(0, s.length(), BigDecimalUtils.formatTwoDecimals(canCash));
            activity.binding.payMoneyEt.setSelection(s.length());
            payAmount = canCash;
        }
        if (activity.isCombinePay && activity.selectedBoxes.size() > 1) {
            // The other field's watcher is detached while writing so the two fields don't keep
            // rewriting each other.
            activity.binding.secondPayMoneyEt.removeTextChangedListener(activity.payMoneyWatcher);
            activity.binding.secondPayMoneyEt.setText(BigDecimalUtils.formatSubtract(canCash, payAmount));
            activity.binding.secondPayMoneyEt.addTextChangedListener(activity.payMoneyWatcher);
        }

    }

}
