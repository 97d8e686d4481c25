/*
 * Hides the soft keyboard and clears focus from the supplier search field whenever the supplier
 * list is flung, so scrolling dismisses typing.
 */
package com.albefen.lcyg.dxb.main.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.util.KeyboardUtils;
import com.albefen.lcyg.dxb.databinding.FragmentSupplierBinding;

class SupplierFlingListener extends RecyclerView.OnFlingListener {

  final SupplierFragment fragment;

  SupplierFlingListener(SupplierFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onFling(int velocityX, int velocityY) {
    KeyboardUtils.hideKeyboard(((FragmentSupplierBinding) fragment.binding).recyclerView);
    ((FragmentSupplierBinding) fragment.binding).searchEdit.clearFocus();
    // Returning false leaves the fling unhandled, so the RecyclerView still runs its normal fling
    // scroll.
    return false;
  }

}
