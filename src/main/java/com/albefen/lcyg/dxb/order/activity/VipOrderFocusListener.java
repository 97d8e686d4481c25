/*
 * Passes every focus change of the search field to VipOrderManageActivity.onSearchEtFocusChanged
 * with the current hasFocus flag.
 */
package com.albefen.lcyg.dxb.order.activity;

import android.view.View;

class VipOrderFocusListener implements View.OnFocusChangeListener {

    final VipOrderManageActivity_ViewBinding binding;
    final VipOrderManageActivity activity;

    VipOrderFocusListener(VipOrderManageActivity_ViewBinding binding, VipOrderManageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.onSearchEtFocusChanged(hasFocus);
    }
}
