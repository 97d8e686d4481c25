/*
 * Passes every edit of the name field on the member-adding screen to its handler, once per
 * completed change.
 */
package com.albefen.lcyg.dxb.vip.activity.info;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher of VipAddActivity_ViewBinding: each edit goes to VipAddActivity.onVipNameTextChanged.
 */
class VipAddNameWatcher implements TextWatcher {
    final VipAddActivity target;

    VipAddNameWatcher(VipAddActivity_ViewBinding binding, VipAddActivity target) {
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
        // Forwarding from afterTextChanged means the handler reads the name as it now stands; the
        // other hooks stay empty.
        target.onVipNameTextChanged(s);
    }
}
