/*
 * Adapts TextWatcher to one activity callback, so the search handler runs once per edit and
 * receives the whole edited text.
 */
package com.albefen.lcyg.dxb.vip.activity.doc;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher of VipHistoryDebtDocNetActivity_ViewBinding: each edit goes to VipHistoryDebtDocNetActivity.onSearchEtTextChanged.
 */
class SearchTextWatcher implements TextWatcher {
    final VipHistoryDebtDocNetActivity target;

    SearchTextWatcher(VipHistoryDebtDocNetActivity_ViewBinding binding, VipHistoryDebtDocNetActivity target) {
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
        // afterTextChanged fires once the change is in place, so the target sees the final text;
        // the two earlier hooks do nothing.
        target.onSearchEtTextChanged(s);
    }
}
