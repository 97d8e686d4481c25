/*
 * Built from the activity and its root view; each date view gets its own listener object that
 * holds both this binding and the activity.
 */
package com.albefen.lcyg.dxb.order.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

/**
 * Connects the start and end date views to onViewClicked through debounced listeners; unbind detaches
 * them.
 */
public class OrderActivity_ViewBinding implements Unbinder {
    private OrderActivity target;
    private View startDateView;
    private View endDateView;

    @UiThread
    public OrderActivity_ViewBinding(OrderActivity target, View source) {
        this.target = target;
        // findRequiredView fails if the id is missing from the layout; the text names the bound
        // method for that error.
        View view = Utils.findRequiredView(source, R.id.start_date_text, "method 'onViewClicked'");
        startDateView = view;
        view.setOnClickListener(new StartDateClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.end_date_text, "method 'onViewClicked'");
        endDateView = view;
        view.setOnClickListener(new EndDateClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Because target is cleared first, a second unbind throws instead of touching views that
        // are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        // Removing the listeners stops these views from reaching the activity after unbind.
        startDateView.setOnClickListener(null);
        startDateView = null;
        endDateView.setOnClickListener(null);
        endDateView = null;
    }
}
