/*
 * Turns each edit of the settlement document search field into one call on the activity, which
 * receives the full Editable.
 */
package com.albefen.lcyg.dxb.vip.activity.doc;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher of VipSettlementDocNetActivity_ViewBinding: each edit goes to VipSettlementDocNetActivity.onSearchEtTextChanged.
 */
class VipSettlementDocNetSearchTextWatcher implements TextWatcher {
    final VipSettlementDocNetActivity target;

    VipSettlementDocNetSearchTextWatcher(VipSettlementDocNetActivity_ViewBinding binding, VipSettlementDocNetActivity target) {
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
        // Runs after the edit has been applied, so the handler reads the updated text;
        // beforeTextChanged and onTextChanged stay empty.
        target.onSearchEtTextChanged(s);
    }
}
