/*
 * Binds the iv_sort view of SupplierJsdjHsmxActivity by attaching a SupplierJsdjHsmxClickListener
 * made from this binding and the activity. unbind() removes that listener and drops the view
 * reference before running the parent's unbind.
 */
package com.albefen.lcyg.dxb.supplier.activity.other;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity_ViewBinding;

public class SupplierJsdjHsmxActivity_ViewBinding extends SimpleListDataActivity_ViewBinding {
  private SupplierJsdjHsmxActivity target;

  private View view12;

  @UiThread
  public SupplierJsdjHsmxActivity_ViewBinding(SupplierJsdjHsmxActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_sort, "method 'onViewClicked'");
    view12 = view;
    view.setOnClickListener(new SupplierJsdjHsmxClickListener(this, target));
  }

  @Override
  public void unbind() {
    // A second unbind() throws, because target is already null from the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view12.setOnClickListener(null);
    view12 = null;

    super.unbind();
  }
}
