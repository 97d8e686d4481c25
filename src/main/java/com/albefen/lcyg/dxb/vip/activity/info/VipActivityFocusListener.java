/*
 * Passes each focus gain or loss of the search field to VipActivity.onSearchEtFocusChanged,
 * handing over only the new focus state and not the view.
 */
package com.albefen.lcyg.dxb.vip.activity.info;

import android.view.View;

class VipActivityFocusListener implements View.OnFocusChangeListener {
    final VipActivity_ViewBinding binding;
    final VipActivity activity;

    VipActivityFocusListener(VipActivity_ViewBinding binding, VipActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        activity.onSearchEtFocusChanged(hasFocus);
    }
}
