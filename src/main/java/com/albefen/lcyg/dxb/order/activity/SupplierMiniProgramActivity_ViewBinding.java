/*
 * Binds clicks on horizontal_linearLayout to SupplierMiniProgramActivity.onViewClick through a
 * DebouncingOnClickListener; unbind removes that listener and drops the references.
 */
package com.albefen.lcyg.dxb.order.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class SupplierMiniProgramActivity_ViewBinding implements Unbinder {
  private SupplierMiniProgramActivity target;

  private View horizontalLayoutView;

  @UiThread
  public SupplierMiniProgramActivity_ViewBinding(final SupplierMiniProgramActivity target,
      View source) {
    this.target = target;

    View view;
    // The view must exist in source, or findRequiredView fails with a message naming onViewClick.
    view = Utils.findRequiredView(source, R.id.horizontal_linearLayout, "method 'onViewClick'");
    horizontalLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    horizontalLayoutView.setOnClickListener(null);
    horizontalLayoutView = null;
  }
}
