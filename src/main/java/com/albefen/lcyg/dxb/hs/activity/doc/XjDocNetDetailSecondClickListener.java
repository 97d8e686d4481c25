/*
 * Passes print-button clicks to the detail activity's onClick. The reject button uses the same
 * method, so any difference in handling has to come from the view argument.
 */
package com.albefen.lcyg.dxb.hs.activity.doc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class XjDocNetDetailSecondClickListener extends DebouncingOnClickListener {
    final HsXjDocNetDetailActivity_ViewBinding binding;
    final HsXjDocNetDetailActivity activity;

    XjDocNetDetailSecondClickListener(HsXjDocNetDetailActivity_ViewBinding binding, HsXjDocNetDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
