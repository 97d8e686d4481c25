/*
 * Connects the three print-setting buttons to SettingPrintActivity.onViewClicked and undoes that
 * on unbind. The constructor looks up each button, keeps it in a field and gives it a debouncing
 * click listener. unbind clears the target, removes the listeners and drops the view references.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class SettingPrintActivity_ViewBinding implements Unbinder {
  private SettingPrintActivity target;

  private View viewDevices;

  private View viewPrintCount;

  private View viewTestPrint;

  @UiThread
  public SettingPrintActivity_ViewBinding(final SettingPrintActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source, so the layout must contain all
    // three buttons.
    view = Utils.findRequiredView(source, R.id.btn_devices, "method 'onViewClicked'");
    viewDevices = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_print_count, "method 'onViewClicked'");
    viewPrintCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test, "method 'onViewClicked'");
    viewTestPrint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewDevices.setOnClickListener(null);
    viewDevices = null;
    viewPrintCount.setOnClickListener(null);
    viewPrintCount = null;
    viewTestPrint.setOnClickListener(null);
    viewTestPrint = null;
  }
}
