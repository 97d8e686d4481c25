package com.albefen.lcyg.dxb.inventory.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.albefen.lcyg.dxb.util.DecimalInputUtil;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.product.bean.Product;

/**
 * Writes the counted quantity typed in a row back to that row's product; an empty or unparsable
 * entry leaves it uncounted (null).
 */
class QuantityTextWatcher implements TextWatcher {
    final InventorySubmitAdapter adapter;
    final Product product;

    QuantityTextWatcher(InventorySubmitAdapter adapter, Product product) {
        this.adapter = adapter;
        this.product = product;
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
        product.setInventoryAfter(NumberParser.parseDouble(s.toString(), null));
    }
}
