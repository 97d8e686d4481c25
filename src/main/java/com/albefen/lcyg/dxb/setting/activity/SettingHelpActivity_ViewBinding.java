/*
 * Wires guideButton and offShelfGuideButton to SettingHelpActivity.onViewClicked through
 * DebouncingOnClickListener, keeping each view so unbind can remove its listener later.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class SettingHelpActivity_ViewBinding implements Unbinder {
  private SettingHelpActivity target;

  private View view2131297165;

  private View view2131297166;

  @UiThread
  public SettingHelpActivity_ViewBinding(final SettingHelpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source lacks the id; the description string names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.guideButton, "method 'onViewClicked'");
    view2131297165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.offShelfGuideButton, "method 'onViewClicked'");
    view2131297166 = view;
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
    // unbind may run only once; a second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297165.setOnClickListener(null);
    view2131297165 = null;
    view2131297166.setOnClickListener(null);
    view2131297166 = null;
  }
}
