/*
 * Hides the soft keyboard and clears focus from the search field whenever the bill list is flung,
 * using the views in VipAllBillActivity's binding.
 */
package com.albefen.lcyg.dxb.vip.activity.operation;

import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.util.KeyboardUtils;

class ClearFocusOnFlingListener extends RecyclerView.OnFlingListener {

  private final VipAllBillActivity activity;

  ClearFocusOnFlingListener(VipAllBillActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onFling(int velocityX, int velocityY) {
    KeyboardUtils.hideKeyboard(activity.binding.recyclerView);
    activity.binding.searchEdit.clearFocus();
    // Returning false leaves the fling unhandled here, so the RecyclerView still scrolls as usual.
    return false;
  }
}
