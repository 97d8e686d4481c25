package com.albefen.lcyg.dxb.common.popup;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands each edit of the search field, trimmed, to the popup's text listener, so results follow
 * the typing.
 */
class SearchTextWatcher implements TextWatcher {

    final SearchPopup popup;

    SearchTextWatcher(SearchPopup popup) {
        this.popup = popup;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (popup.textListener != null) {
            popup.textListener.onTextChanged(s.toString().trim());
        }
    }
}
