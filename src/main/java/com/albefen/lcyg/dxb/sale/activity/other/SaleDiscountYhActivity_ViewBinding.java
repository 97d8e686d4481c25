/*
 * Connects the three clickable views of SaleDiscountYhActivity to its onViewClicked at
 * construction and keeps each view so that unbind can detach its listener again. unbind drops the
 * target and all three listeners. A second call throws IllegalStateException, because target is
 * already null by then.
 */
package com.albefen.lcyg.dxb.sale.activity.other;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

/**
 * Sends clicks on start_date_text, end_date_text and statistics to onViewClicked through a debouncing
 * listener.
 */
public class SaleDiscountYhActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind; null marks the bindings as cleared.
   */
  private SaleDiscountYhActivity target;

  /**
   * Kept only so that unbind can remove the listener set on it.
   */
  private View viewStartDate;

  private View viewEndDate;

  private View viewStatistics;

  @UiThread
  public SaleDiscountYhActivity_ViewBinding(final SaleDiscountYhActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout has no view with this id; the text names this binding
    // in that error message.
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
    view = Utils.findRequiredView(source, R.id.statistics, "method 'onViewClicked'");
    viewStatistics = view;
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
    // Stops a second unbind before it touches views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewStartDate.setOnClickListener(null);
    viewStartDate = null;
    viewEndDate.setOnClickListener(null);
    viewEndDate = null;
    viewStatistics.setOnClickListener(null);
    viewStatistics = null;
  }
}
