/*
 * Hides the soft keyboard and clears focus from the VIP search field whenever the VIP list is
 * flung, so scrolling ends typing.
 */
package com.albefen.lcyg.dxb.main.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.util.KeyboardUtils;
import com.albefen.lcyg.dxb.databinding.FragmentVipBinding;

class VipFlingListener extends RecyclerView.OnFlingListener {

  final VipFragment fragment;

  VipFlingListener(VipFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onFling(int velocityX, int velocityY) {
    KeyboardUtils.hideKeyboard(((FragmentVipBinding) fragment.binding).recyclerView);
    ((FragmentVipBinding) fragment.binding).searchEditText.clearFocus();
    // Returning false lets the RecyclerView carry out its usual fling scroll.
    return false;
  }

}
