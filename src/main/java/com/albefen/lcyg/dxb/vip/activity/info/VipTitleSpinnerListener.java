/*
 * Reacts to a selection in VipActivity's spinner. Position 0 sets showDisabled to true and any
 * other position sets it to false. In both cases the search field loses focus and its text is
 * emptied.
 */
package com.albefen.lcyg.dxb.vip.activity.info;

import android.view.View;
import android.widget.AdapterView;

class VipTitleSpinnerListener implements AdapterView.OnItemSelectedListener {
    final VipActivity activity;

    VipTitleSpinnerListener(VipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.showDisabled = position == 0;
        activity.binding.searchEdit.clearFocus();
        activity.binding.searchEdit.setText("");
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
