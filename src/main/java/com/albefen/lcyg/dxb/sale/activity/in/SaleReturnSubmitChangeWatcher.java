/*
 * Watches the second payment field, caps it at the amount due, and rewrites the first field with
 * what remains. The amount due is totalPrice minus the parsed remarkEdit value, or minus 0 when
 * that text does not parse. Unlike the first field's watcher, this one updates the other field
 * without checking combinePay or the number of selected boxes. moneyWatcher is removed during the
 * write so the first field's watcher does not recompute this field.
 */
package com.albefen.lcyg.dxb.sale.activity.in;

import android.text.Editable;
import android.text.TextWatcher;

import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DecimalInputUtil;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.databinding.ActivitySaleReturnSubmitBinding;

class SaleReturnSubmitChangeWatcher implements TextWatcher {

    final SaleReturnSubmitActivity activity;

    SaleReturnSubmitChangeWatcher(SaleReturnSubmitActivity activity) {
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
        double second_pay = NumberParser.parseDouble(editable.toString(), 0.0); // 输入的第二支付框的值
        // Replacing the text calls afterTextChanged again. The second pass reads a value equal to
        // the cap, so it does not replace again.
        if (second_pay > must_pay) {
            editable.replace(0, editable.length(), BigDecimalUtils.formatTwoDecimals(must_pay));
            ((ActivitySaleReturnSubmitBinding) activity.binding).secondEdit.setSelection(editable.length());
            second_pay = must_pay;
        }
        ((ActivitySaleReturnSubmitBinding) activity.binding).firstEdit.removeTextChangedListener(activity.moneyWatcher);
        ((ActivitySaleReturnSubmitBinding) activity.binding).firstEdit.setText(BigDecimalUtils.formatSubtract(must_pay, second_pay));  // 自动计算出第一支付框的值
        ((ActivitySaleReturnSubmitBinding) activity.binding).firstEdit.addTextChangedListener(activity.moneyWatcher);
    }
}
