/*
 * Send-code listener that passes clicks let through by its debouncing base class on to
 * UserRegisterActivity.onClick, where the phone is validated before a code is requested.
 */
package com.albefen.lcyg.dxb.login.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserRegisterSendCodeClickListener extends DebouncingOnClickListener {
    final UserRegisterActivity_ViewBinding binding;
    final UserRegisterActivity activity;

    UserRegisterSendCodeClickListener(UserRegisterActivity_ViewBinding binding, UserRegisterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
