/*
 * Connects the void and print buttons of HsDocNetDetailActivity's layout to click listeners at
 * construction and detaches them in unbind. Utils.findRequiredView fails if either id is missing
 * from source; the quoted text names the target method in that failure.
 */
package com.albefen.lcyg.dxb.hs.activity.doc;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class HsDocNetDetailActivity_ViewBinding implements Unbinder {
    private HsDocNetDetailActivity target;

    private View viewPrint;
    private View viewReject;

    @UiThread
    public HsDocNetDetailActivity_ViewBinding(HsDocNetDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_reject, "method 'onClick'");
        viewReject = view;
        view.setOnClickListener(new DocDetailClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_print, "method 'onClick'");
        viewPrint = view;
        view.setOnClickListener(new DocDetailTapListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind is an error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewReject.setOnClickListener(null);
        viewReject = null;
        viewPrint.setOnClickListener(null);
        viewPrint = null;
    }
}
