/*
 * Connects the two buttons of SettingClearDataActivity to its onViewClicked. The constructor finds
 * each required view in source and gives it a DebouncingOnClickListener that forwards the click.
 * unbind detaches both listeners and drops every stored reference.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class SettingClearDataActivity_ViewBinding implements Unbinder {
  private SettingClearDataActivity target;

  private View view2131296490;

  private View view2131297219;

  @UiThread
  public SettingClearDataActivity_ViewBinding(final SettingClearDataActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.first_button, "method 'onViewClicked'");
    view2131296490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitButton, "method 'onViewClicked'");
    view2131297219 = view;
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
    // A second call throws because target was cleared by the first; removing the listeners stops
    // the views from calling into the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296490.setOnClickListener(null);
    view2131296490 = null;
    view2131297219.setOnClickListener(null);
    view2131297219 = null;
  }
}
