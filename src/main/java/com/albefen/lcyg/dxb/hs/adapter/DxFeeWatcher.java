/*
 * Keeps a product row's per-unit fee and its line amount in step with an EditText. After each edit
 * it trims the text's decimals and stores the parsed unit fee on the SaleProductItem. It then
 * recomputes the fee money from sale weight or sale count according to the supply mode, shows it
 * with a yen sign in amountView, and posts EVENT_CALC_MONEY so totals can be refreshed.
 */
package com.albefen.lcyg.dxb.hs.adapter;

import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.SupplyMode;
import com.albefen.lcyg.dxb.model.bill.SaleProductItem;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DecimalInputUtil;
import com.albefen.lcyg.dxb.util.NumberParser;

import org.greenrobot.eventbus.EventBus;

class DxFeeWatcher implements TextWatcher {
    final HsSubmitAdapter adapter;
    final EditText editText;
    final SaleProductItem item;
    final TextView amountView;

    DxFeeWatcher(HsSubmitAdapter adapter, EditText editText, SaleProductItem item, TextView amountView) {
        this.adapter = adapter;
        this.editText = editText;
        this.item = item;
        this.amountView = amountView;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        DecimalInputUtil.formatDecimalScale(editable, 3);
        DecimalInputUtil.formatDecimalInput(editText, 3);
        // Text that cannot be parsed yields null, which clears the line amount to 0.0 below
        // instead of leaving the previous result in place.
        Double value = NumberParser.parseDoubleOrDefault(editable.toString(), (Double) null);
        item.setUnitDxFee(value);
        if (value == null) item.setDxMoney(0.0);
        else {
            // WEIGHT mode multiplies by sale weight and every other mode by sale count; for
            // example, a fee of 0.5 and a count of 12 give 6.0.
            if (SupplyMode.of(item.getSupplyMode()) == SupplyMode.WEIGHT) {
                item.setDxMoney(BigDecimalUtils.multiply(value, item.getSaleWeight()));
            } else {
                item.setDxMoney(BigDecimalUtils.multiply(value, item.getSaleCount()));
            }
        }
        // Html.fromHtml decodes the entity to the yen sign, and concatenation uses its string form
        // ahead of the formatted money.
        amountView.setText(Html.fromHtml("&yen;") + BigDecimalUtils.formatMoney(item.getDxMoney()));
        EventBus.getDefault().post(EventType.EVENT_CALC_MONEY);
    }
}
