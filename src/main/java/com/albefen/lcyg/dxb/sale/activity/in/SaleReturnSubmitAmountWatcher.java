/*
 * Watches the first payment field on the sales-return submit screen and caps it at the amount due.
 * The amount due is totalPrice minus the number in remarkEdit, taken as 0 when that text does not
 * parse. When combined payment is on and more than one box is selected, the watcher fills the
 * second field with the remainder. It detaches secondMoneyWatcher during that write so the two
 * watchers do not keep triggering each other.
 */
package com.albefen.lcyg.dxb.sale.activity.in;

import android.text.Editable;
import android.text.TextWatcher;

import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DecimalInputUtil;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.databinding.ActivitySaleReturnSubmitBinding;

class SaleReturnSubmitAmountWatcher implements TextWatcher {

    final SaleReturnSubmitActivity activity;

    SaleReturnSubmitAmountWatcher(SaleReturnSubmitActivity activity) {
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
        double remark = NumberParser.parseDouble(((ActivitySaleReturnSubmitBinding) activity.binding).remarkEdit.getText().toString(), 0.0);
        double must_pay = BigDecimalUtils.subtract(activity.totalPrice, remark); // 应付金额
        double first_pay = NumberParser.parseDouble(editable.toString(), 0.0); // 第一支付框
        // For example, totalPrice 100 and remark 20 give 80 due. Typing 95 replaces the text with
        // the two-decimal form of 80 and puts the cursor at the end. The replace calls
        // afterTextChanged again, but 80 is not greater than 80, so the recursion stops.
        if (first_pay > must_pay) {
            editable.replace(0, editable.length(), BigDecimalUtils.formatTwoDecimals(must_pay));
            ((ActivitySaleReturnSubmitBinding) activity.binding).firstEdit.setSelection(editable.length());
            first_pay = must_pay;
        }
        // Continuing the example with 30 in the first field, the second field gets the formatted
        // result of 80 minus 30, that is 50.
        if (activity.combinePay && activity.selectedBoxes.size() > 1) {
            ((ActivitySaleReturnSubmitBinding) activity.binding).secondEdit.removeTextChangedListener(activity.secondMoneyWatcher);
            ((ActivitySaleReturnSubmitBinding) activity.binding).secondEdit.setText(BigDecimalUtils.formatSubtract(must_pay, first_pay));  // 自动计算第二支付框
            ((ActivitySaleReturnSubmitBinding) activity.binding).secondEdit.addTextChangedListener(activity.secondMoneyWatcher);
        }
    }
}
