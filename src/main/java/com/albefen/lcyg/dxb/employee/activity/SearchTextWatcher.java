/*
 * Passes the search field's text to EmployeeActivity after each change, ignoring the two earlier
 * callbacks.
 */
package com.albefen.lcyg.dxb.employee.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Forwards each finished edit of the search field to the activity's onSearchEtTextChanged.
 */
class SearchTextWatcher implements TextWatcher {
    final EmployeeActivity_ViewBinding binding;
    final EmployeeActivity activity;

    SearchTextWatcher(EmployeeActivity_ViewBinding binding, EmployeeActivity activity) {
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
        // The Editable is the live field content, passed as it is after the change.
        activity.onSearchEtTextChanged(editable);
    }
}
