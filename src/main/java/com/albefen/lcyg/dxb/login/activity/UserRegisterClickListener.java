/*
 * Hands a click from a view wired by UserRegisterActivity_ViewBinding to the activity's onClick,
 * after the Butter Knife base class has dropped clicks that arrive before its posted re-enable
 * step runs.
 */
package com.albefen.lcyg.dxb.login.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserRegisterClickListener extends DebouncingOnClickListener {
    final UserRegisterActivity_ViewBinding binding;
    final UserRegisterActivity activity;

    UserRegisterClickListener(UserRegisterActivity_ViewBinding binding,
                              UserRegisterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
