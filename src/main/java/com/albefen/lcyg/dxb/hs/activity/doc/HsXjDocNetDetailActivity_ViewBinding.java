/*
 * Links the reject and print buttons of HsXjDocNetDetailActivity to the activity's onClick through
 * two debouncing listeners, and removes those links in unbind. unbind can run only once: the first
 * call sets target to null, so a second call throws.
 */
package com.albefen.lcyg.dxb.hs.activity.doc;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.albefen.lcyg.dxb.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HsXjDocNetDetailActivity_ViewBinding implements Unbinder {
    private HsXjDocNetDetailActivity target;

    private View cancelApprovedView;
    private View printView;

    @UiThread
    public HsXjDocNetDetailActivity_ViewBinding(HsXjDocNetDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source, and the quoted text goes into
        // that error message. The constructor therefore fails unless the layout has both buttons.
        view = Utils.findRequiredView(source, R.id.btn_reject, "method 'onClick'");
        cancelApprovedView = view;
        view.setOnClickListener(new XjDocNetDetailFirstClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_print, "method 'onClick'");
        printView = view;
        view.setOnClickListener(new XjDocNetDetailSecondClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Each listener holds a reference to the activity. Removing the listeners before the view
        // references are dropped means the views stop pointing back at it.
        cancelApprovedView.setOnClickListener(null);
        cancelApprovedView = null;
        printView.setOnClickListener(null);
        printView = null;
    }
}
