/*
 * Relays a click on a view wired up by AdminPasswordLoginActivity_ViewBinding to the activity's
 * shared onClick handler, passing the tapped view on unchanged.
 */
package com.albefen.lcyg.dxb.login.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AdminPasswordLoginClickListener4 extends DebouncingOnClickListener {
    final AdminPasswordLoginActivity_ViewBinding binding;
    final AdminPasswordLoginActivity activity;

    AdminPasswordLoginClickListener4(AdminPasswordLoginActivity_ViewBinding binding,
                                     AdminPasswordLoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Reached only after the base class has let the click through, so a burst of taps before its
     * re-enable step yields a single call.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
