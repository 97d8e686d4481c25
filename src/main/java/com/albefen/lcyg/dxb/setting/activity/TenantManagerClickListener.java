/*
 * Forwards each click that ButterKnife's debouncing lets through on the tenant manager screen to
 * the activity's onViewClicked, passing the clicked view unchanged.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TenantManagerClickListener extends DebouncingOnClickListener {
    private final SettingTenantManagerActivity_ViewBinding binding;
    private final SettingTenantManagerActivity activity;

    TenantManagerClickListener(SettingTenantManagerActivity_ViewBinding binding, SettingTenantManagerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The activity's handler tells the buttons apart by the id of v, so one listener instance
        // can serve several views.
        activity.onViewClicked(v);
    }
}
