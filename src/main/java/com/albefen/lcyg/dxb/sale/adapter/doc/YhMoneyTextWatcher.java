/*
 * Watches one discount field and keeps its SaleProduct in sync. After each edit the text is
 * normalised and parsed, capped at the product's real money, stored as the pending discount, and
 * announced on the EventBus. One instance is bound to one row by SaleDocYhAdapter, which removes
 * it before the view is rebound.
 */
package com.albefen.lcyg.dxb.sale.adapter.doc;

import android.text.Editable;
import android.text.TextWatcher;

import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DecimalInputUtil;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.sale.bean.SaleProduct;

import org.greenrobot.eventbus.EventBus;

class YhMoneyTextWatcher implements TextWatcher {
  final SaleDocYhAdapter adapter;
  final SaleProduct item;

  YhMoneyTextWatcher(SaleDocYhAdapter adapter, SaleProduct item) {
    this.adapter = adapter;
    this.item = item;
  }

  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    // do nothing
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
    // do nothing
  }

  @Override
  public void afterTextChanged(Editable editable) {
    // Runs before parsing, so the number is read from the text as formatDecimal leaves it.
    DecimalInputUtil.formatDecimal(editable);
    Double yhMoney = NumberParser.parseDouble(editable.toString(), (Double) null);
    // With real money 100 and input 150, the text is replaced with 100 formatted to two decimals.
    // That replace fires afterTextChanged again with a value within the cap, so the recursion
    // stops after one level.
    if (yhMoney != null && yhMoney > item.getRealMoney()) {
      yhMoney = item.getRealMoney();
      editable.replace(0, editable.length(), BigDecimalUtils.formatTwoDecimals(yhMoney));
    }
    // Empty or unparsable text gives null, which is stored as 0.
    item.setPreYhMoney(NullableValues.doubleOrZero(yhMoney));
    // Posted on every edit. A capped edit posts twice, once from the nested call and once here.
    EventBus.getDefault().post(EventType.EVENT_CHANGE_SALE_PRODUCT_DISCOUNT);
  }
}
