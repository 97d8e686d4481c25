/*
 * Connects the select-all, print and settle buttons to the activity's click handlers, one listener
 * object per button. It releases them on unbind.
 */
package com.albefen.lcyg.dxb.supplier.activity.other;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity_ViewBinding;

public class SupplierSqzdActivity_ViewBinding extends SimpleListDataActivity_ViewBinding {
  private SupplierSqzdActivity target;

  private View allView;

  private View printView;

  private View settlementView;

  @UiThread
  public SupplierSqzdActivity_ViewBinding(final SupplierSqzdActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.select_all_button, "method 'onViewClicked'");
    allView = view;
    view.setOnClickListener(new SupplierSqzdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.print_button, "method 'onViewClicked'");
    printView = view;
    view.setOnClickListener(new SupplierSqzdClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.settle_button, "method 'onViewClicked'");
    settlementView = view;
    view.setOnClickListener(new SupplierSqzdClickListener3(this, target));
  }

  @Override
  public void unbind() {
    // A second unbind throws. Listeners are detached and view references dropped before the base
    // class clears its own bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    allView.setOnClickListener(null);
    allView = null;
    printView.setOnClickListener(null);
    printView = null;
    settlementView.setOnClickListener(null);
    settlementView = null;

    super.unbind();
  }
}
