/*
 * Submit-button listener that passes clicks let through by its debouncing base class on to
 * UserRegisterActivity.onClick, where the whole form is validated before registration.
 */
package com.albefen.lcyg.dxb.login.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserRegisterSubmitClickListener extends DebouncingOnClickListener {
    final UserRegisterActivity_ViewBinding binding;
    final UserRegisterActivity activity;

    UserRegisterSubmitClickListener(UserRegisterActivity_ViewBinding binding, UserRegisterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
