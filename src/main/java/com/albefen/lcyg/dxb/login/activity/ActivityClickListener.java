/*
 * Forwards each click that DebouncingOnClickListener lets through to
 * AdminPhoneLoginActivity.onClick, so rapid repeat clicks are filtered before doClick runs.
 */
package com.albefen.lcyg.dxb.login.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityClickListener extends DebouncingOnClickListener {

    final AdminPhoneLoginActivity_ViewBinding binding;
    final AdminPhoneLoginActivity activity;

    ActivityClickListener(AdminPhoneLoginActivity_ViewBinding binding, AdminPhoneLoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }

}
