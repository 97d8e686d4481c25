/*
 * Relays a click on a view wired up by AdminPhoneLoginActivity_ViewBinding to the activity's
 * shared onClick handler, passing the tapped view on unchanged.
 */
package com.albefen.lcyg.dxb.login.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AdminPhoneLoginClickListener2 extends DebouncingOnClickListener {
    final AdminPhoneLoginActivity_ViewBinding binding;
    final AdminPhoneLoginActivity activity;
    AdminPhoneLoginClickListener2(AdminPhoneLoginActivity_ViewBinding binding,
                                  AdminPhoneLoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Reached only after the base class's repeat-click filter lets the tap through, which it
     * re-opens after a posted step.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
