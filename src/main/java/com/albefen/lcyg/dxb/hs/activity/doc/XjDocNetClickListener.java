/*
 * Passes clicks from a view bound by HsXjDocNetActivity_ViewBinding on to the activity's
 * onViewClicked method, once the debouncing base class has let the click through.
 */
package com.albefen.lcyg.dxb.hs.activity.doc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class XjDocNetClickListener extends DebouncingOnClickListener {
    final HsXjDocNetActivity_ViewBinding binding;
    final HsXjDocNetActivity activity;

    XjDocNetClickListener(HsXjDocNetActivity_ViewBinding binding, HsXjDocNetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
