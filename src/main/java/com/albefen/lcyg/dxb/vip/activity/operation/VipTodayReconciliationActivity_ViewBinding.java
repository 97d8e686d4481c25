/*
 * Connects the reconciliation screen's share_iv view to its onViewClicked handler with a debounced
 * click listener, and unbind removes that listener and drops the view and target references.
 */
package com.albefen.lcyg.dxb.vip.activity.operation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class VipTodayReconciliationActivity_ViewBinding implements Unbinder {
  private VipTodayReconciliationActivity target;

  private View viewShareIv;

  @UiThread
  public VipTodayReconciliationActivity_ViewBinding(VipTodayReconciliationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if share_iv is missing from the layout; the string names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.share_iv, "method 'onViewClicked'");
    viewShareIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A repeated unbind throws because target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewShareIv.setOnClickListener(null);
    viewShareIv = null;
  }
}
