/*
 * Refresh-button listener that passes clicks let through by its debouncing base class on to
 * QRLoginActivity.onViewClicked, where the refresh id retries the QR login with the stored ticket.
 */
package com.albefen.lcyg.dxb.login.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QRLoginRefreshClickListener extends DebouncingOnClickListener {
    final QRLoginActivity_ViewBinding binding;
    final QRLoginActivity activity;

    QRLoginRefreshClickListener(QRLoginActivity_ViewBinding binding, QRLoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }

}
