package com.albefen.lcyg.dxb.main.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.albefen.lcyg.dxb.databinding.FragmentVipBinding;

/**
 * Reacts to the VIP sort spinner by setting the fragment's ascending flag, then clearing focus and
 * text in the search field.
 */
class VipItemSelectedListener implements AdapterView.OnItemSelectedListener {

  final VipFragment fragment;

  VipItemSelectedListener(VipFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // Only position 0 means ascending: position 0 gives true, and position 1 or any later one
    // gives false.
    fragment.ascending = position == 0;
    ((FragmentVipBinding) fragment.binding).searchEditText.clearFocus();
    ((FragmentVipBinding) fragment.binding).searchEditText.setText("");
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {

  }
}
