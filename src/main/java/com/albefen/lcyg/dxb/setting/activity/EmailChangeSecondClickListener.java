/*
 * Forwards each click that ButterKnife's debouncing lets through on the change-email screen to the
 * activity's onViewClicked, passing the clicked view unchanged.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EmailChangeSecondClickListener extends DebouncingOnClickListener {
    private final SettingAccountChangeEmailActivity_ViewBinding binding;
    private final SettingAccountChangeEmailActivity activity;

    EmailChangeSecondClickListener(SettingAccountChangeEmailActivity_ViewBinding binding, SettingAccountChangeEmailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The activity's handler tells the buttons apart by the id of v, so this listener and its
        // sibling both end in the same method.
        activity.onViewClicked(v);
    }
}
