/*
 * Connects SzSummaryActivity's start and end date fields to its onViewClicked handler. Both fields
 * get debouncing click listeners and are kept in fields so unbind can detach them; unbind may run
 * once.
 */
package com.albefen.lcyg.dxb.sz.activity.info;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class SzSummaryActivity_ViewBinding implements Unbinder {
  private SzSummaryActivity target;

  private View viewStartDateButton;

  private View viewEndDateButton;

  @UiThread
  public SzSummaryActivity_ViewBinding(final SzSummaryActivity target, View source) {
    this.target = target;

    View view;
    // The description names the handler so a missing view id fails with a readable message.
    view = Utils.findRequiredView(source, R.id.start_date_text, "method 'onViewClicked'");
    viewStartDateButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_date_text, "method 'onViewClicked'");
    viewEndDateButton = view;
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
    SzSummaryActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewStartDateButton.setOnClickListener(null);
    viewStartDateButton = null;
    viewEndDateButton.setOnClickListener(null);
    viewEndDateButton = null;
  }
}
