/*
 * Connects the detail_text view to SaleMlSupplierActivity.onViewClicked through a debouncing click
 * listener, on top of the base list bindings, and removes that listener on unbind.
 */
package com.albefen.lcyg.dxb.sale.activity.other;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity_ViewBinding;

public class SaleMlSupplierActivity_ViewBinding extends SimpleListDataActivity_ViewBinding {
  private SaleMlSupplierActivity target;

  private View viewDetail;

  @UiThread
  public SaleMlSupplierActivity_ViewBinding(final SaleMlSupplierActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks detail_text; the string only names the target in
    // that error.
    view = Utils.findRequiredView(source, R.id.detail_text, "method 'onViewClicked'");
    viewDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // This class's own listener is removed first; the base bindings are then released by
    // super.unbind.
    viewDetail.setOnClickListener(null);
    viewDetail = null;

    super.unbind();
  }
}
