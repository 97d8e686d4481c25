/*
 * Hides the soft keyboard and removes focus from the bill screen's search box whenever its list is
 * flung, without taking over the fling itself.
 */
package com.albefen.lcyg.dxb.vip.activity.operation;

import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.util.KeyboardUtils;
import com.albefen.lcyg.dxb.databinding.ActivityVipBillBinding;

class VipTodayBillOnFling extends RecyclerView.OnFlingListener {

  final VipTodayBillActivity activity;

  VipTodayBillOnFling(VipTodayBillActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onFling(int velocityX, int velocityY) {
    // The recycler view serves as the view whose window the keyboard is hidden from.
    KeyboardUtils.hideKeyboard(((ActivityVipBillBinding) activity.binding).recyclerView);
    ((ActivityVipBillBinding) activity.binding).searchEdit.clearFocus();
    // Returning false leaves the fling unhandled, so RecyclerView still scrolls normally after the
    // keyboard is hidden.
    return false;
  }
}
