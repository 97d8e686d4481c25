/*
 * Passes every edit of the history-debt screen's watched field to the activity's own
 * afterTextChanged method, once per change.
 */
package com.albefen.lcyg.dxb.vip.activity.operation;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher of VipHistoryDebtActivity_ViewBinding: each edit goes to VipHistoryDebtActivity.afterTextChanged.
 */
class HistoryDebtTextWatcher implements TextWatcher {
    final VipHistoryDebtActivity target;

    HistoryDebtTextWatcher(VipHistoryDebtActivity_ViewBinding binding, VipHistoryDebtActivity target) {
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
        // This calls the activity's method of the same name, not this watcher's; the handler
        // receives the edited text after the change.
        target.afterTextChanged(s);
    }
}
