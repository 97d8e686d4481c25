/*
 * Passes each focus change on the search field to VipAllBillActivity.onSearchEtFocusChanged,
 * keeping only the gained-or-lost flag.
 */
package com.albefen.lcyg.dxb.vip.activity.operation;

import android.view.View;

class SearchFocusListener implements View.OnFocusChangeListener {
    final VipAllBillActivity_ViewBinding binding;
    final VipAllBillActivity activity ;
    SearchFocusListener(VipAllBillActivity_ViewBinding binding, VipAllBillActivity activity) {
      this.binding = binding;
      this.activity=activity;
    }

    @Override
    public void onFocusChange(View p0, boolean p1) {

      // Only the boolean is forwarded. The activity uses it to choose the search debounce delay.
      activity.onSearchEtFocusChanged(p1);
    }
  }
