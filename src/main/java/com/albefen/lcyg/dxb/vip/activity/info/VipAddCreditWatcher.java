/*
 * Passes every edit of the credit amount field on the member-adding screen to its handler, once
 * per completed change.
 */
package com.albefen.lcyg.dxb.vip.activity.info;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher of VipAddActivity_ViewBinding: each edit goes to VipAddActivity.onVipCreditTopTextChanged.
 */
class VipAddCreditWatcher implements TextWatcher {
    final VipAddActivity target;

    VipAddCreditWatcher(VipAddActivity_ViewBinding binding, VipAddActivity target) {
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
        // Called after the edit is applied, so the handler receives the field's current text; the
        // other two hooks are empty.
        target.onVipCreditTopTextChanged(s);
    }
}
