package com.albefen.lcyg.dxb.sz.activity.info;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the activity's typeName equal to the name typed in the add dialog.
 */
class AddNameWatcher implements TextWatcher {

    final SzTypeActivity activity;

    AddNameWatcher(SzTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.typeName = s.toString().trim();
    }
}
