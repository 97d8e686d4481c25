/*
 * A TextWatcher whose only work is in afterTextChanged: it hands the field's own Editable to the
 * activity, so the handler sees the finished text after each change.
 */
package com.albefen.lcyg.dxb.login.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Forwards each finished edit of the account field to the activity's onLoginUserTextAfterChanged.
 */
class AdminPasswordLoginTextWatcher implements TextWatcher {
    final AdminPasswordLoginActivity_ViewBinding binding;
    final AdminPasswordLoginActivity activity;

    AdminPasswordLoginTextWatcher(AdminPasswordLoginActivity_ViewBinding binding, AdminPasswordLoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // This runs after every change, including changes the activity's handler makes to the same
        // Editable.
        activity.onLoginUserTextAfterChanged(editable);
    }
}
