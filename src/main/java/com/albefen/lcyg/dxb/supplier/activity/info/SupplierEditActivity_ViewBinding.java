/*
 * Butter Knife binder that attaches the name watcher for SupplierEditActivity and detaches it
 * again. The constructor finds address_input, keeps it with a new SupplierEditNameListener and
 * registers that watcher on it, and unbind removes the watcher and drops all three references.
 */
package com.albefen.lcyg.dxb.supplier.activity.info;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.albefen.lcyg.dxb.R;

public class SupplierEditActivity_ViewBinding implements Unbinder {
  private SupplierEditActivity target;

  private View view15;

  private TextWatcher view15TextWatcher;

  @UiThread
  public SupplierEditActivity_ViewBinding(SupplierEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if address_input is missing from source, and its error message
    // includes this description.
    view = Utils.findRequiredView(source, R.id.address_input, "method 'onSupplierNameTextChanged'");
    view15 = view;
    view15TextWatcher = new SupplierEditNameListener(this, target);
    ((TextView) view).addTextChangedListener(view15TextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierEditActivity target = this.target;
    // Binding is one-shot: target is cleared first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ((TextView) view15).removeTextChangedListener(view15TextWatcher);
    view15TextWatcher = null;
    view15 = null;
  }
}
