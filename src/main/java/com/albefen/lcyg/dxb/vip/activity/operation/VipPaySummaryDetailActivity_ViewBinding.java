/*
 * Connects clicks on the statistics view to VipPaySummaryDetailActivity.onViewClicked through
 * butterknife's DebouncingOnClickListener, which ignores rapid repeat clicks, and removes that
 * listener again in unbind.
 */
package com.albefen.lcyg.dxb.vip.activity.operation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class VipPaySummaryDetailActivity_ViewBinding implements Unbinder {
  private VipPaySummaryDetailActivity target;

  private View statisticsView;

  @UiThread
  public VipPaySummaryDetailActivity_ViewBinding(final VipPaySummaryDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no statistics view; the text names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.statistics, "method 'onViewClicked'");
    statisticsView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    statisticsView.setOnClickListener(null);
    statisticsView = null;
  }
}
