/*
 * Relays each focus change of the search field in VipSelectedActivity to onSearchEtFocusChanged,
 * passing only whether the field now has focus.
 */
package com.albefen.lcyg.dxb.vip.activity.info;

import android.view.View;

class VipSelectedActivityFocusListener implements View.OnFocusChangeListener {
    final VipSelectedActivity_ViewBinding binding;
    final VipSelectedActivity activity;

    VipSelectedActivityFocusListener(VipSelectedActivity_ViewBinding binding, VipSelectedActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        activity.onSearchEtFocusChanged(hasFocus);
    }
}
