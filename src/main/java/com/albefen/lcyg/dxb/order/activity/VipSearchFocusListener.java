package com.albefen.lcyg.dxb.order.activity;

import android.view.View;

/**
 * Forwards each focus change of the view it is set on, as a boolean, to the activity's
 * onSearchEtFocusChanged, and keeps the binding that created it.
 */
class VipSearchFocusListener implements View.OnFocusChangeListener {
    final OrderVipSelectedActivity activity;
    final OrderVipSelectedActivity_ViewBinding binding;

    VipSearchFocusListener(OrderVipSelectedActivity_ViewBinding binding, OrderVipSelectedActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        this.activity.onSearchEtFocusChanged(hasFocus);
    }
}
