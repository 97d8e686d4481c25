/*
 * Connects the toolbar_title_bar and iv_sort views of a VipCkzdActivity layout to onViewClicked
 * through one listener each, and keeps the views so unbind can detach them.
 */
package com.albefen.lcyg.dxb.vip.activity.other;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity_ViewBinding;
import com.albefen.lcyg.dxb.R;

public class VipCkzdActivity_ViewBinding extends SimpleListDataActivity_ViewBinding {
  private VipCkzdActivity target22;
  private View firstView;
  private View secondView;

  @UiThread
  public VipCkzdActivity_ViewBinding(VipCkzdActivity paramVipCkzdActivity, View paramView) {
    super(paramVipCkzdActivity, paramView);
    this.target22 = paramVipCkzdActivity;
    // findRequiredView fails at bind time if either id is missing from the layout.
    View view = Utils.findRequiredView(paramView, R.id.toolbar_title_bar, "method 'onViewClicked'");
    this.firstView = view;
    view.setOnClickListener(new VipCkzdBindingClickListener(this, paramVipCkzdActivity));
    view = Utils.findRequiredView(paramView, R.id.iv_sort, "method 'onViewClicked'");
    this.secondView = view;
    view.setOnClickListener(new VipCkzdBindingClickListener2(this, paramVipCkzdActivity));
  }

  public void unbind() {
    // A second unbind throws; both listeners are cleared before super.unbind releases the base
    // bindings.
    if (this.target22 == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target22 = null;
    this.firstView.setOnClickListener(null);
    this.firstView = null;
    this.secondView.setOnClickListener(null);
    this.secondView = null;
    super.unbind();
  }
}
