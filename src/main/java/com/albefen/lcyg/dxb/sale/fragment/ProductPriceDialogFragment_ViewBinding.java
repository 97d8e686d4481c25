/*
 * Wires ProductPriceDialogFragment's views. The constructor finds five required views by id,
 * attaches three debounced click listeners and two text watchers, and stores each view so that
 * unbind can detach them again. unbind may run only once.
 */
package com.albefen.lcyg.dxb.sale.fragment;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class ProductPriceDialogFragment_ViewBinding implements Unbinder {
  private ProductPriceDialogFragment target;

  private View cancelView;

  private View saveView;

  private View disableView;

  private View salePriceView;

  private TextWatcher salePriceTextWatcher;

  private View vipPriceView;

  private TextWatcher vipPriceTextWatcher;

  @UiThread
  public ProductPriceDialogFragment_ViewBinding(final ProductPriceDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source. The description string names the
    // target method in that error.
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new ProductPriceCancelListener(this, target));
    view = Utils.findRequiredView(source, R.id.save_button, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new ProductPriceSaveListener(this, target));
    view = Utils.findRequiredView(source, R.id.disable_button, "method 'onViewClicked'");
    disableView = view;
    view.setOnClickListener(new ProductPriceDisableListener(this, target));
    view = Utils.findRequiredView(source, R.id.price_input, "method 'productSalePriceAfterTextChanged'");
    salePriceView = view;
    // The watcher object is kept in a field because removeTextChangedListener in unbind needs this
    // same instance.
    salePriceTextWatcher = new SalePriceWatcher(this, target);
    ((TextView) view).addTextChangedListener(salePriceTextWatcher);
    view = Utils.findRequiredView(source, R.id.discount_input, "method 'productVipPriceAfterTextChanged'");
    vipPriceView = view;
    vipPriceTextWatcher = new VipCkzdBindingClickListener(this, target);
    ((TextView) view).addTextChangedListener(vipPriceTextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call fails here. Clearing target first marks the binding as released before the
    // views are detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    disableView.setOnClickListener(null);
    disableView = null;
    ((TextView) salePriceView).removeTextChangedListener(salePriceTextWatcher);
    salePriceTextWatcher = null;
    salePriceView = null;
    ((TextView) vipPriceView).removeTextChangedListener(vipPriceTextWatcher);
    vipPriceTextWatcher = null;
    vipPriceView = null;
  }
}
