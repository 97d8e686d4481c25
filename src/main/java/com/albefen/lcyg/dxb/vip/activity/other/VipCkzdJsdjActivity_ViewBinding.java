/*
 * Connects the btnVoidDoc view of a VipCkzdJsdjActivity layout to onViewClicked; unbind detaches
 * the listener and drops both references, and a second unbind throws IllegalStateException.
 */
package com.albefen.lcyg.dxb.vip.activity.other;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.albefen.lcyg.dxb.R;

public class VipCkzdJsdjActivity_ViewBinding implements Unbinder {
  private VipCkzdJsdjActivity target;
  private View button;

  @UiThread
  public VipCkzdJsdjActivity_ViewBinding(VipCkzdJsdjActivity paramVipCkzdJsdjActivity, View paramView) {
    this.target = paramVipCkzdJsdjActivity;
    // findRequiredView fails at bind time if btnVoidDoc is absent.
    View view = Utils.findRequiredView(paramView, R.id.btnVoidDoc, "method 'onViewClicked'");
    this.button = view;
    view.setOnClickListener(new VipCkzdJsdjBindingClickListener(this, paramVipCkzdJsdjActivity));
  }

  @CallSuper
  public void unbind() {
    if (this.target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    this.button.setOnClickListener(null);
    this.button = null;
  }
}
