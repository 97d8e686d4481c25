/*
 * Reacts to a selection change in SzTypeActivity: position 0 sets enabledOnly to true and any
 * other position to false. Types are then refetched with that flag, and selecting nothing changes
 * nothing.
 */
package com.albefen.lcyg.dxb.sz.activity.info;

import android.view.View;
import android.widget.AdapterView;

class SzTypeItemSelectedListener implements AdapterView.OnItemSelectedListener {

    final SzTypeActivity activity;

    SzTypeItemSelectedListener(SzTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        activity.enabledOnly = position == 0;
        activity.presenter.fetchTypes(activity.enabledOnly);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
