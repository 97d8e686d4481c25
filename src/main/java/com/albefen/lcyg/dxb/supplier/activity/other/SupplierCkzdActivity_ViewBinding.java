/*
 * Binds the title bar and iv_sort views of SupplierCkzdActivity to two debouncing listeners that
 * both call onViewClicked, and unbind removes those listeners and drops the stored references.
 */
package com.albefen.lcyg.dxb.supplier.activity.other;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity_ViewBinding;

public class SupplierCkzdActivity_ViewBinding extends SimpleListDataActivity_ViewBinding {
  private SupplierCkzdActivity target;

  private View imgStatView;

  private View btnSubmitView;

  /**
   * findRequiredView throws if toolbar_title_bar or iv_sort is missing from the layout. Each view gets
   * its own listener instance.
   */
  @UiThread
  public SupplierCkzdActivity_ViewBinding(final SupplierCkzdActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_title_bar, "method 'onViewClicked'");
    imgStatView = view;
    view.setOnClickListener(new CkzdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_sort, "method 'onViewClicked'");
    btnSubmitView = view;
    view.setOnClickListener(new CkzdSecondClickListener(this, target));
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    imgStatView.setOnClickListener(null);
    imgStatView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    super.unbind();
  }
}
