/*
 * Wires SupplyProductConfirmActivity's views to its handlers. Clicks on hint_text go through
 * SupplyProductClickListener, and the count, weight and price fields each get a focus listener.
 * The count and price fields also get text watchers. Every view and watcher is kept in a field so
 * that unbind can detach exactly what the constructor attached.
 */
package com.albefen.lcyg.dxb.supply.activity.in;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class SupplyProductConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it first and uses it to detect a second call.
   */
  private SupplyProductConfirmActivity target;

  private View viewSupplyCountInput;

  private TextWatcher supplyCountInputWatcher;

  private View viewToggleUnit;

  private View viewSupplyCountPrice;

  private TextWatcher supplyCountPriceWatcher;

  private View viewSupplyPriceInput;

  @UiThread
  public SupplyProductConfirmActivity_ViewBinding(final SupplyProductConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView looks the id up under source, and the string names the bound methods for
    // the error it raises when the view is absent.
    view = Utils.findRequiredView(source, R.id.hint_text, "method 'onViewClicked'");
    viewToggleUnit = view;
    view.setOnClickListener(new SupplyProductClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.supply_count_input, "method 'onFocusedChanged' and method 'afterTextChanged'");
    viewSupplyCountInput = view;
    view.setOnFocusChangeListener(new CountFieldFocusListener(this, target));
    supplyCountInputWatcher = new CountFieldTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(supplyCountInputWatcher);
    // Weight input only gets a focus listener; its text changes do not update the total.
    view = Utils.findRequiredView(source, R.id.supply_weight_input, "method 'onFocusedChanged'");
    // viewSupplyPriceInput holds the supply_weight_input view.
    viewSupplyPriceInput = view;
    view.setOnFocusChangeListener(new UnitFieldFocusListener(this, target));
    view = Utils.findRequiredView(source, R.id.supply_count_price, "method 'onFocusedChanged' and method 'afterTextChanged2'");
    viewSupplyCountPrice = view;
    view.setOnFocusChangeListener(new PriceFieldFocusListener(this, target));
    supplyCountPriceWatcher = new PriceFieldTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(supplyCountPriceWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewToggleUnit.setOnClickListener(null);
    viewToggleUnit = null;
    viewSupplyCountInput.setOnFocusChangeListener(null);
    ((TextView) viewSupplyCountInput).removeTextChangedListener(supplyCountInputWatcher);
    supplyCountInputWatcher = null;
    viewSupplyCountInput = null;
    viewSupplyPriceInput.setOnFocusChangeListener(null);
    viewSupplyPriceInput = null;
    viewSupplyCountPrice.setOnFocusChangeListener(null);
    ((TextView) viewSupplyCountPrice).removeTextChangedListener(supplyCountPriceWatcher);
    supplyCountPriceWatcher = null;
    viewSupplyCountPrice = null;
  }
}
