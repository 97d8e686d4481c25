/*
 * A TextWatcher whose only work is in afterTextChanged: it passes the phone field's own Editable
 * to the activity after each change.
 */
package com.albefen.lcyg.dxb.login.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Forwards each finished edit of the phone field to the activity's onLoginPhoneEtAfterChanged.
 */
class PhoneTextWatcher implements TextWatcher {
    final AdminPhoneLoginActivity_ViewBinding binding;
    final AdminPhoneLoginActivity activity;

    PhoneTextWatcher(AdminPhoneLoginActivity_ViewBinding binding, AdminPhoneLoginActivity activity) {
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
        // This fires once per edit, so the handler runs for every keystroke, paste or deletion.
        activity.onLoginPhoneEtAfterChanged(editable);
    }
}
