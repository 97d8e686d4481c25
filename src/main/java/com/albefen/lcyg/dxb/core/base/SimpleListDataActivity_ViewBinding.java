/*
 * Wires SimpleListDataActivity's two date views. The constructor finds start_date_text and
 * end_date_text in source; findRequiredView throws if either is missing, and its message names
 * onSimpleViewClicked. It then gives each view a click listener. unbind removes both listeners and
 * drops the references.
 */
package com.albefen.lcyg.dxb.core.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class SimpleListDataActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and used to detect a second unbind.
     */
    private SimpleListDataActivity target;
    private View startDateView;
    private View endDateView;

    @UiThread
    public SimpleListDataActivity_ViewBinding(SimpleListDataActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.start_date_text, "method 'onSimpleViewClicked'");
        startDateView = view;
        view.setOnClickListener(new SimpleViewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.end_date_text, "method 'onSimpleViewClicked'");
        endDateView = view;
        view.setOnClickListener(new SimpleViewTapListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws IllegalStateException instead of touching the views that were
        // already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;
            startDateView.setOnClickListener(null);
            startDateView = null;
            endDateView.setOnClickListener(null);
            endDateView = null;
        }
    }

}
