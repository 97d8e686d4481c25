/*
 * Second click handler for the help screen; repeated quick taps are filtered by the base class
 * before the view is forwarded.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingHelpClickListener2 extends DebouncingOnClickListener {

    final SettingHelpActivity_ViewBinding binding;

    final SettingHelpActivity activity;

    SettingHelpClickListener2(SettingHelpActivity_ViewBinding binding, SettingHelpActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity's onViewClicked decides what to do from the view id.
        activity.onViewClicked(view);
    }
}
