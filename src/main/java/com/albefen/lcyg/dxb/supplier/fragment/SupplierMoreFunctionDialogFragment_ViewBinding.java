/*
 * Binds SupplierMoreFunctionDialogFragment's dialog_function_refund view to a
 * SupplierMoreFunctionClickListener and undoes that in unbind.
 */
package com.albefen.lcyg.dxb.supplier.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class SupplierMoreFunctionDialogFragment_ViewBinding implements Unbinder {
  private SupplierMoreFunctionDialogFragment target;

  private View importView;

  @UiThread
  public SupplierMoreFunctionDialogFragment_ViewBinding(SupplierMoreFunctionDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks this id; the string names the target method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.dialog_function_refund, "method 'onViewClicked'");
    importView = view;
    view.setOnClickListener(new SupplierMoreFunctionClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    importView.setOnClickListener(null);
    importView = null;
  }
}
