/*
 * Connects DiscountDialogFragment's layout to its handlers. The constructor finds the confirm
 * button, the eleven preset buttons and the text field in the source view. It gives each button
 * its own click listener object and gives the field a PriceWatcher, each built with this binding
 * and the fragment. unbind undoes all of this exactly once; the views and the watcher are kept in
 * fields only so that unbind can detach them.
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

public class DiscountDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind uses it to detect a second call.
   */
  private DiscountDialogFragment target;

  private View buttonConfirm;

  private View buttonSimple2;

  private View buttonSimple3;

  private View buttonSimple4;

  private View buttonSimple5;

  private View buttonSimple6;

  private View buttonSimple7;

  private View buttonSimple8;

  private View buttonSimple9;

  private View buttonSimple10;

  private View buttonSimple11;

  private View buttonSimple12;

  private View editText;

  private TextWatcher editTextWatcher;

  @UiThread
  public DiscountDialogFragment_ViewBinding(final DiscountDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in source; the message names the method the view is
    // bound for.
    view = Utils.findRequiredView(source, R.id.button_confirm, "method 'onViewClicked'");
    buttonConfirm = view;
    // Listener numbers do not follow button order: confirm gets 4, presets 2 to 9 get 5 to 12, and
    // presets 10 to 12 get 1 to 3.
    view.setOnClickListener(new DiscountClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.button_simple2, "method 'onViewClicked'");
    buttonSimple2 = view;
    view.setOnClickListener(new DiscountClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.button_simple3, "method 'onViewClicked'");
    buttonSimple3 = view;
    view.setOnClickListener(new DiscountClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.button_simple4, "method 'onViewClicked'");
    buttonSimple4 = view;
    view.setOnClickListener(new DiscountClickListener7(this, target));
    view = Utils.findRequiredView(source, R.id.button_simple5, "method 'onViewClicked'");
    buttonSimple5 = view;
    view.setOnClickListener(new DiscountClickListener8(this, target));
    view = Utils.findRequiredView(source, R.id.button_simple6, "method 'onViewClicked'");
    buttonSimple6 = view;
    view.setOnClickListener(new DiscountClickListener9(this, target));
    view = Utils.findRequiredView(source, R.id.button_simple7, "method 'onViewClicked'");
    buttonSimple7 = view;
    view.setOnClickListener(new DiscountClickListener10(this, target));
    view = Utils.findRequiredView(source, R.id.button_simple8, "method 'onViewClicked'");
    buttonSimple8 = view;
    view.setOnClickListener(new DiscountClickListener11(this, target));
    view = Utils.findRequiredView(source, R.id.button_simple9, "method 'onViewClicked'");
    buttonSimple9 = view;
    view.setOnClickListener(new DiscountClickListener12(this, target));
    view = Utils.findRequiredView(source, R.id.button_simple10, "method 'onViewClicked'");
    buttonSimple10 = view;
    view.setOnClickListener(new DiscountClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.button_simple11, "method 'onViewClicked'");
    buttonSimple11 = view;
    view.setOnClickListener(new DiscountClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.button_simple12, "method 'onViewClicked'");
    buttonSimple12 = view;
    view.setOnClickListener(new DiscountClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.edit_text, "method 'afterTextChanged'");
    editText = view;
    // The watcher is kept in a field because removeTextChangedListener needs the same instance
    // that was added.
    editTextWatcher = new PriceWatcher(this, target);
    ((TextView) view).addTextChangedListener(editTextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountDialogFragment target = this.target;
    // A repeated unbind fails here, before it can dereference views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call hit the check above.
    this.target = null;

    // Removing each click listener drops that listener's reference to the fragment along with the
    // view reference.
    buttonConfirm.setOnClickListener(null);
    buttonConfirm = null;
    buttonSimple2.setOnClickListener(null);
    buttonSimple2 = null;
    buttonSimple3.setOnClickListener(null);
    buttonSimple3 = null;
    buttonSimple4.setOnClickListener(null);
    buttonSimple4 = null;
    buttonSimple5.setOnClickListener(null);
    buttonSimple5 = null;
    buttonSimple6.setOnClickListener(null);
    buttonSimple6 = null;
    buttonSimple7.setOnClickListener(null);
    buttonSimple7 = null;
    buttonSimple8.setOnClickListener(null);
    buttonSimple8 = null;
    buttonSimple9.setOnClickListener(null);
    buttonSimple9 = null;
    buttonSimple10.setOnClickListener(null);
    buttonSimple10 = null;
    buttonSimple11.setOnClickListener(null);
    buttonSimple11 = null;
    buttonSimple12.setOnClickListener(null);
    buttonSimple12 = null;
    ((TextView) editText).removeTextChangedListener(editTextWatcher);
    editTextWatcher = null;
    editText = null;
  }
}
