/*
 * Forwards each focus change of the view it is set on to VipFragment.onSearchEtFocusChanged,
 * passing only hasFocus.
 */
package com.albefen.lcyg.dxb.main.fragment;

import android.view.View;

class SearchFocusListener implements View.OnFocusChangeListener {
    final VipFragment_ViewBinding binding;
    final VipFragment target;
    SearchFocusListener(final VipFragment_ViewBinding binding, final VipFragment target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void onFocusChange(final View view, final boolean hasFocus) {
        this.target.onSearchEtFocusChanged(hasFocus);
    }
}
