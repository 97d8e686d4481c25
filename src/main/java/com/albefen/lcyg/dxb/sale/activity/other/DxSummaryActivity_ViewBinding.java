/*
 * Binds the activity's three clickable views when created with the activity and its root view.
 * Utils.findRequiredView fails if any of the ids is missing. unbind detaches the listeners and
 * drops every reference.
 */
package com.albefen.lcyg.dxb.sale.activity.other;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

/**
 * Ties start_date_text, end_date_text and stat_view to onViewClicked, each through its own debouncing
 * listener.
 */
public class DxSummaryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. This marks the binding as cleared, so a second unbind throws
   * IllegalStateException.
   */
  private DxSummaryActivity target;

  private View leftDateView;

  private View rightDateView;

  private View statView;

  @UiThread
  public DxSummaryActivity_ViewBinding(DxSummaryActivity target, View source) {
    this.target = target;

    leftDateView = Utils.findRequiredView(source, R.id.start_date_text, "method 'onViewClicked'");
    leftDateView.setOnClickListener(new DxSummaryBindingClickListener(this, target));
    rightDateView = Utils.findRequiredView(source, R.id.end_date_text, "method 'onViewClicked'");
    rightDateView.setOnClickListener(new DxSummaryBindingSecondClickListener(this, target));
    statView = Utils.findRequiredView(source, R.id.stat_view, "method 'onViewClicked'");
    statView.setOnClickListener(new DxSummaryBindingThirdClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener stops the views from holding the listeners, which in turn hold the
    // activity.
    leftDateView.setOnClickListener(null);
    leftDateView = null;
    rightDateView.setOnClickListener(null);
    rightDateView = null;
    statView.setOnClickListener(null);
    statView = null;
  }
}
