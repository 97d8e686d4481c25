/*
 * Finds the discard, submit and title views in the activity's layout and gives each a debouncing
 * listener that calls SalePutDetailActivity.onClick. unbind detaches them again.
 */
package com.albefen.lcyg.dxb.sale.activity.put;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class SalePutDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings cleared.
   */
  private SalePutDetailActivity activity;

  private View discardView;

  private View submitView;

  private View statisticsView;

  @UiThread
  public SalePutDetailActivity_ViewBinding(SalePutDetailActivity target, View source) {
    this.activity = target;

    View view;
    // findRequiredView fails if the id is missing from the layout; the last argument only names
    // the target method in that failure message.
    view = Utils.findRequiredView(source, R.id.btn_discard, "method 'onClick'");
    discardView = view;
    view.setOnClickListener(new DiscardClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.title_view, "method 'onClick'");
    statisticsView = view;
    view.setOnClickListener(new StatisticsClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first already cleared activity and the view fields.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    discardView.setOnClickListener(null);
    discardView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    statisticsView.setOnClickListener(null);
    statisticsView = null;
  }
}
