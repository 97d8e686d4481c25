/*
 * Watches an amount field on a bill row. After each edit it reformats the text and parses it into
 * a Double, with null as the default when parsing fails. It stores that value on the bound
 * BillItemEntity and then posts EVENT_CALC_MONEY on the default EventBus, so subscribers can
 * recompute totals.
 */
package com.albefen.lcyg.dxb.hs.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.model.bill.BillItemEntity;
import com.albefen.lcyg.dxb.util.DecimalInputUtil;
import com.albefen.lcyg.dxb.util.NumberParser;

import org.greenrobot.eventbus.EventBus;

class DetailValueWatcher implements TextWatcher {
    final HsSubmitAdapter adapter;
    final EditText editText;
    final BillItemEntity item;

    DetailValueWatcher(HsSubmitAdapter adapter, EditText editText, BillItemEntity item) {
        this.adapter = adapter;
        this.editText = editText;
        this.item = item;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Both formatters run before parsing, so the value stored on the item comes from the text
        // as it stands after formatting, not as it was typed.
        DecimalInputUtil.formatDecimalScale(editable, 2);
        DecimalInputUtil.formatDecimalInput(editText, 5);
        Double value = NumberParser.parseDoubleOrDefault(editable.toString(), (Double) null);
        item.setData(value);
        EventBus.getDefault().post(EventType.EVENT_CALC_MONEY);
    }
}
