/*
 * Passes reject-button clicks to the detail activity's onClick. The print button's listener calls
 * the same method, so the passed view is the only thing that tells the two apart.
 */
package com.albefen.lcyg.dxb.hs.activity.doc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class XjDocNetDetailFirstClickListener extends DebouncingOnClickListener {
    final HsXjDocNetDetailActivity_ViewBinding binding;
    final HsXjDocNetDetailActivity activity;

    XjDocNetDetailFirstClickListener(HsXjDocNetDetailActivity_ViewBinding binding, HsXjDocNetDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
