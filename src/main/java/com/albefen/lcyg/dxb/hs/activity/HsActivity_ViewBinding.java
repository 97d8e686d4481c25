/*
 * Finds the required sure_btn view, which ButterKnife reports as an error if it is absent, and
 * attaches HsActivityClickListener to it; unbind removes that listener and drops both references.
 */
package com.albefen.lcyg.dxb.hs.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class HsActivity_ViewBinding implements Unbinder {
  private HsActivity target;

  private View viewSureBtn;

  @UiThread
  public HsActivity_ViewBinding(HsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sure_btn, "method 'onViewClicked'");
    viewSureBtn = view;
    view.setOnClickListener(new HsActivityClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared on the first unbind, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewSureBtn.setOnClickListener(null);
    viewSureBtn = null;
  }
}
