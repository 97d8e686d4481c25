/*
 * Connects the statistics_layout view to InventoryActivity.onViewClicked through an
 * InventoryClickListener, and removes that listener again in unbind.
 */
package com.albefen.lcyg.dxb.inventory.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class InventoryActivity_ViewBinding implements Unbinder {
  private InventoryActivity activity;

  private View view7f0900ab;

  @UiThread
  public InventoryActivity_ViewBinding(final InventoryActivity activity, View source) {
    this.activity = activity;
    View view;
    // findRequiredView throws if the layout lacks statistics_layout; the description names the
    // bound method in that error.
    view = Utils.findRequiredView(source, R.id.statistics_layout, "method 'onViewClicked'");
    view7f0900ab = view;
    view.setOnClickListener(new InventoryClickListener(this, activity));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, since the activity reference is already cleared.
    if (this.activity == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;
    view7f0900ab.setOnClickListener(null);
    view7f0900ab = null;
  }
}
