/*
 * Passes focus changes on the search input to onSearchEtFocusChanged, which sets immediateSearch
 * to the opposite of hasFocus, so typing delays searches and mutes loading feedback.
 */
package com.albefen.lcyg.dxb.order.activity;

import android.view.View;

class SearchFocusChangeListener implements View.OnFocusChangeListener {
    final OrderSupplierSelectedActivity_ViewBinding binding;
    final OrderSupplierSelectedActivity activity;

    SearchFocusChangeListener(OrderSupplierSelectedActivity_ViewBinding binding, OrderSupplierSelectedActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        activity.onSearchEtFocusChanged(hasFocus);
    }
}
