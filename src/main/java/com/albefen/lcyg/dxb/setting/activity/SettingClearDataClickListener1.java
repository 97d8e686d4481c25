/*
 * Click handler for one bound view on the clear-data settings screen; ButterKnife's debouncing
 * base class swallows rapid repeat taps and passes the rest to doClick.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClearDataClickListener1 extends DebouncingOnClickListener {

    final SettingClearDataActivity_ViewBinding binding;

    final SettingClearDataActivity activity;

    SettingClearDataClickListener1(SettingClearDataActivity_ViewBinding binding, SettingClearDataActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Hands the clicked view to the activity, which branches on its id.
        activity.onViewClicked(view);
    }
}
