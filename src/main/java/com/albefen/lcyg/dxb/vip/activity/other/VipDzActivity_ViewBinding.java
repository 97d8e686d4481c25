/*
 * Wires the print_vip_bills_tv and statistics_tv views of VipDzActivity to its onViewClicked
 * through debouncing click listeners, after the base binding has handled the shared list views.
 */
package com.albefen.lcyg.dxb.vip.activity.other;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity_ViewBinding;

public class VipDzActivity_ViewBinding extends SimpleListDataActivity_ViewBinding {
  private VipDzActivity target;

  private View printVipBillsView;

  private View statisticsView;

  @UiThread
  public VipDzActivity_ViewBinding(final VipDzActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView makes both views mandatory, so a layout lacking either fails while the
    // binding is constructed.
    view = Utils.findRequiredView(source, R.id.print_vip_bills_tv, "method 'onViewClicked'");
    printVipBillsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.statistics_tv, "method 'onViewClicked'");
    statisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws; both listeners and view references are cleared before the base class
    // unbinds its own views.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    printVipBillsView.setOnClickListener(null);
    printVipBillsView = null;
    statisticsView.setOnClickListener(null);
    statisticsView = null;

    super.unbind();
  }
}
