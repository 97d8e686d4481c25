/*
 * Click handler for one view on the print settings screen; the debouncing base class filters rapid
 * repeat taps and calls doClick for the rest.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingPrintClickListener1 extends DebouncingOnClickListener {

    final SettingPrintActivity_ViewBinding binding;

    final SettingPrintActivity activity;

    SettingPrintClickListener1(SettingPrintActivity_ViewBinding binding, SettingPrintActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Forwards to the activity, which switches on the view id.
        activity.onViewClicked(view);
    }
}
