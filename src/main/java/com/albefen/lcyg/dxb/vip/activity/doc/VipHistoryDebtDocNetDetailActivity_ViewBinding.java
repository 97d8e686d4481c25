/*
 * Connects the detail activity's void and print buttons to click listeners and detaches them on
 * unbind, with no parent binding involved.
 */
package com.albefen.lcyg.dxb.vip.activity.doc;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class VipHistoryDebtDocNetDetailActivity_ViewBinding implements Unbinder {
  private VipHistoryDebtDocNetDetailActivity target;

  private View firstClickView;

  private View secondClickView;

  @UiThread
  public VipHistoryDebtDocNetDetailActivity_ViewBinding(VipHistoryDebtDocNetDetailActivity target,
      View source) {
    this.target = target;

    // The description string is what Butterknife reports if the layout lacks this view.
    firstClickView = Utils.findRequiredView(source, R.id.btn_anti, "method 'onClick'");
    firstClickView.setOnClickListener(new VipHistoryDebtDocNetDetailClickListener1(this, target));
    secondClickView = Utils.findRequiredView(source, R.id.btn_print, "method 'onClick'");
    secondClickView.setOnClickListener(new VipHistoryDebtDocNetDetailClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Guards against unbinding twice; the first call nulls target below.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    firstClickView.setOnClickListener(null);
    firstClickView = null;

    secondClickView.setOnClickListener(null);
    secondClickView = null;
  }
}
