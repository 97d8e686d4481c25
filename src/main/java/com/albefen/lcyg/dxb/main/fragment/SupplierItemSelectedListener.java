/*
 * Reacts to the supplier filter spinner. Position 0 sets the fragment's firstSearch flag and any
 * other position clears it; either way the search field loses focus and its text is emptied.
 */
package com.albefen.lcyg.dxb.main.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.albefen.lcyg.dxb.databinding.FragmentSupplierBinding;

class SupplierItemSelectedListener implements AdapterView.OnItemSelectedListener {

  final SupplierFragment fragment;

  SupplierItemSelectedListener(SupplierFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // firstSearch (enabled suppliers only) is true only for position 0.
    fragment.firstSearch = position == 0;
    ((FragmentSupplierBinding) fragment.binding).searchEdit.clearFocus();
    ((FragmentSupplierBinding) fragment.binding).searchEdit.setText("");
  }

  /**
   * When nothing is selected, firstSearch and the search text stay as they were.
   */
  @Override
  public void onNothingSelected(AdapterView<?> parent) {

  }
}
