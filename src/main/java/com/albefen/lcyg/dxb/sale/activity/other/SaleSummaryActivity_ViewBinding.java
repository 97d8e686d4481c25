/*
 * Butter Knife binding for SaleSummaryActivity. The constructor finds the start-date, end-date and
 * statistics views and gives each one its own debounced listener, and all three call
 * onViewClicked. unbind removes those listeners and clears every reference.
 */
package com.albefen.lcyg.dxb.sale.activity.other;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class SaleSummaryActivity_ViewBinding implements Unbinder {
  private SaleSummaryActivity target;

  private View startDateView;

  private View endDateView;

  private View docStatisticsView;

  @UiThread
  public SaleSummaryActivity_ViewBinding(SaleSummaryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the message names
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.start_date_text, "method 'onViewClicked'");
    startDateView = view;
    view.setOnClickListener(new SaleSummaryClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.end_date_text, "method 'onViewClicked'");
    endDateView = view;
    view.setOnClickListener(new SaleSummaryClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.doc_statistics_layout, "method 'onViewClicked'");
    docStatisticsView = view;
    view.setOnClickListener(new SaleSummaryClickListener3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    docStatisticsView.setOnClickListener(null);
    docStatisticsView = null;
  }
}
