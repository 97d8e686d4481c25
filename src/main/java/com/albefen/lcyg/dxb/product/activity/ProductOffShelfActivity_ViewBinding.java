/*
 * Finds the start-date, end-date and statistics views in the given root view and gives each one
 * its own click listener, which forwards to the activity's onViewClicked. unbind removes those
 * listeners and drops every reference, and calling it a second time throws IllegalStateException.
 */
package com.albefen.lcyg.dxb.product.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class ProductOffShelfActivity_ViewBinding implements Unbinder {
  private ProductOffShelfActivity target;

  private View startTimeView;

  private View endTimeView;

  private View statisticsView;

  @UiThread
  public ProductOffShelfActivity_ViewBinding(final ProductOffShelfActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.start_date_text, "method 'onViewClicked'");
    startTimeView = view;
    view.setOnClickListener(new OffShelfViewClickListener2(this,target));
    view = Utils.findRequiredView(source, R.id.end_date_text, "method 'onViewClicked'");
    endTimeView = view;
    view.setOnClickListener(new OffShelfViewClickListener1(this,target));
    view = Utils.findRequiredView(source, R.id.btn_doc_statistics, "method 'onViewClicked'");
    statisticsView = view;
    view.setOnClickListener(new OffShelfViewClickListener3(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    statisticsView.setOnClickListener(null);
    statisticsView = null;
  }
}
