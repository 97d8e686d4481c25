package com.albefen.lcyg.dxb.hs.activity.doc;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands each edit of the search field to the activity, which runs the query once typing stops.
 */
class SearchTextWatcher implements TextWatcher {
  final HsDocNetActivity_ViewBinding binding;
  final HsDocNetActivity activity;

  SearchTextWatcher(HsDocNetActivity_ViewBinding binding, HsDocNetActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    activity.onSearchEtTextChanged(s);
  }
}
