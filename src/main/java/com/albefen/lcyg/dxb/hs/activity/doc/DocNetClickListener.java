/*
 * Passes clicks from a view bound by HsDocNetActivity_ViewBinding on to the activity's onViewClick
 * method, once the debouncing base class has let the click through.
 */
package com.albefen.lcyg.dxb.hs.activity.doc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DocNetClickListener extends DebouncingOnClickListener {
    final HsDocNetActivity_ViewBinding binding;
    final HsDocNetActivity activity;

    DocNetClickListener(HsDocNetActivity_ViewBinding binding, HsDocNetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClick(v);
    }
}
