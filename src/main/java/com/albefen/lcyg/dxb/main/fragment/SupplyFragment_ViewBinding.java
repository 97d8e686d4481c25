/*
 * Routes clicks on cart_layout and supply_btn, each through a debouncing listener, to the target's
 * onClick with the clicked view, so one handler serves both. unbind detaches both listeners and
 * drops the view references; a second call throws because target is already null.
 */
package com.albefen.lcyg.dxb.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class SupplyFragment_ViewBinding implements Unbinder {
  private SupplyFragment target;

  private View stockLocationView;

  private View outStockView;

  @UiThread
  public SupplyFragment_ViewBinding(final SupplyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cart_layout, "method 'onClick'");
    stockLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view variable is reused; outStockView keeps the second view so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.supply_btn, "method 'onClick'");
    outStockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    stockLocationView.setOnClickListener(null);
    stockLocationView = null;
    outStockView.setOnClickListener(null);
    outStockView = null;
  }
}
