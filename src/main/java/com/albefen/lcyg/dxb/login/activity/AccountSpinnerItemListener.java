/*
 * Spinner listener that copies the chosen referrer entry from UserRegisterActivity.accountOptions
 * into its selectedAccount field, matched by list position.
 */
package com.albefen.lcyg.dxb.login.activity;

import android.view.View;

class AccountSpinnerItemListener implements android.widget.AdapterView.OnItemSelectedListener {
    final UserRegisterActivity activity;

    AccountSpinnerItemListener(UserRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
        // The position indexes straight into accountOptions, so the spinner's adapter must wrap
        // that same array. With null or empty options the selection becomes an empty string.
        activity.selectedAccount = activity.accountOptions != null && activity.accountOptions.length != 0 ? activity.accountOptions[position] : "";
    }

    @Override
    public void onNothingSelected(android.widget.AdapterView<?> parent) {
        // Do nothing.
    }
}
