/*
 * Wires ProductDisableDialogFragment's cancel and restore buttons. Each required view is found in
 * the source layout and given a listener that forwards clicks to the fragment's onViewClicked.
 * Each view is also kept so that unbind can detach its listener.
 */
package com.albefen.lcyg.dxb.common.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class ProductDisableDialogFragment_ViewBinding implements Unbinder {
  private ProductDisableDialogFragment target;

  private View cancelView;

  private View restoreView;

  @UiThread
  public ProductDisableDialogFragment_ViewBinding(final ProductDisableDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the string names the bound method in that
    // error.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new ProductDisableCloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_restore, "method 'onViewClicked'");
    restoreView = view;
    view.setOnClickListener(new ProductDisableRestoreClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind fails here. The target is cleared before the button listeners are removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    restoreView.setOnClickListener(null);
    restoreView = null;
  }
}
