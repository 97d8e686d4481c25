/*
 * Connects the finish_tv view to InventoryCheckActivity.onViewClicked through an
 * InventoryCheckClickListener, and removes that listener again in unbind.
 */
package com.albefen.lcyg.dxb.inventory.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class InventoryCheckActivity_ViewBinding implements Unbinder {
  private InventoryCheckActivity activity;

  private View view7f0903c3;

  @UiThread
  public InventoryCheckActivity_ViewBinding(final InventoryCheckActivity activity, View source) {
    this.activity = activity;
    View view;
    // findRequiredView throws when the layout has no finish_tv; the description names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.finish_tv, "method 'onViewClicked'");
    view7f0903c3 = view;
    view.setOnClickListener(new InventoryCheckClickListener(this, activity));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind twice throws, because the activity reference is already null.
    if (this.activity == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;
    view7f0903c3.setOnClickListener(null);
    view7f0903c3 = null;
  }
}
