/*
 * Wires the dialog's three copy-count option views to one shared click handler when the binding is
 * built, and detaches them again in unbind.
 */
package com.albefen.lcyg.dxb.setting.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

/**
 * Ties the three copy-count options to SettingPrintCountDialogFragment.onViewClicked.
 */
public class SettingPrintCountDialogFragment_ViewBinding implements Unbinder {
  private SettingPrintCountDialogFragment target;

  private View[] views;

  @UiThread
  public SettingPrintCountDialogFragment_ViewBinding(final SettingPrintCountDialogFragment target, View source) {
    this.target = target;
    // Each lookup throws if its id is absent from source, so a layout missing any of the three
    // options fails when the binding is built.
    views = new View[]{
        Utils.findRequiredView(source, R.id.print_one_tv, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.print_two_tv, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.print_three_tv, "method 'onViewClicked'")};
    for (View view : views) {
      // The debouncing listener lets a fast double tap reach onViewClicked once; the handler tells
      // the options apart by the clicked view p0.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    for (View view : views) {
      view.setOnClickListener(null);
    }
    views = null;
  }
}
