/*
 * Binds the iv_sort view of VipJsdjSaleDocActivity, held in printVipBillsView, to onViewClicked
 * through a debouncing listener on top of the base list bindings.
 */
package com.albefen.lcyg.dxb.vip.activity.other;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity_ViewBinding;

public class VipJsdjSaleDocActivity_ViewBinding extends SimpleListDataActivity_ViewBinding {
  private VipJsdjSaleDocActivity target;

  private View printVipBillsView;

  @UiThread
  public VipJsdjSaleDocActivity_ViewBinding(final VipJsdjSaleDocActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_sort, "method 'onViewClicked'");
    printVipBillsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws; otherwise the listener and view reference are cleared before the
    // base unbind.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    printVipBillsView.setOnClickListener(null);
    printVipBillsView = null;

    super.unbind();
  }
}
