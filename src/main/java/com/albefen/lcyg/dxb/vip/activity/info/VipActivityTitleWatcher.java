/*
 * Connects a search field to the member screen's handler, calling it once for every completed
 * change of the text.
 */
package com.albefen.lcyg.dxb.vip.activity.info;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher of VipActivity_ViewBinding: each edit goes to VipActivity.onSearchEtTextChanged.
 */
class VipActivityTitleWatcher implements TextWatcher {
    final VipActivity target;

    VipActivityTitleWatcher(VipActivity_ViewBinding binding, VipActivity target) {
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only the after-change hook forwards, so the handler sees the text as it now stands.
        target.onSearchEtTextChanged(s);
    }
}
