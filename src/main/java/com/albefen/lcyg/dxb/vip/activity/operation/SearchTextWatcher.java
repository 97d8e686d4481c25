/*
 * Connects the search field of the all-bills screen to its handler, calling it once for each
 * completed edit.
 */
package com.albefen.lcyg.dxb.vip.activity.operation;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher of VipAllBillActivity_ViewBinding: each edit goes to VipAllBillActivity.onSearchEtTextChanged.
 */
class SearchTextWatcher implements TextWatcher {
    final VipAllBillActivity target;

    SearchTextWatcher(VipAllBillActivity_ViewBinding binding, VipAllBillActivity target) {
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
        // Forwarding from afterTextChanged means the handler reads the text as it now stands; the
        // other two hooks do nothing.
        target.onSearchEtTextChanged(s);
    }
}
