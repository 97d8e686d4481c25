/*
 * Connects both start_date_text and end_date_text to SaleOverviewActivity.onViewClicked through
 * debouncing click listeners. The activity tells the two views apart by id. unbind removes both
 * listeners and clears the references.
 */
package com.albefen.lcyg.dxb.sale.activity.other;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class SaleOverviewActivity_ViewBinding implements Unbinder {
  private SaleOverviewActivity target;

  private View viewStartDate;

  private View viewEndDate;

  @UiThread
  public SaleOverviewActivity_ViewBinding(final SaleOverviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the view is missing; the string only names the target in that
    // error.
    view = Utils.findRequiredView(source, R.id.start_date_text, "method 'onViewClicked'");
    viewStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_date_text, "method 'onViewClicked'");
    viewEndDate = view;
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
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops a later click from calling onViewClicked on an activity that
    // has already been unbound.
    viewStartDate.setOnClickListener(null);
    viewStartDate = null;
    viewEndDate.setOnClickListener(null);
    viewEndDate = null;
  }
}
