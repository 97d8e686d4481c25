/*
 * Finds the submit and statistics views, which must exist in the layout, and gives each its own
 * click listener. unbind detaches both.
 */
package com.albefen.lcyg.dxb.supply.activity.revise;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class SupplyReviseActivity_ViewBinding implements Unbinder {
    private SupplyReviseActivity activity;
    private View submitView;
    private View statisticsView;

    @UiThread
    public SupplyReviseActivity_ViewBinding(SupplyReviseActivity activity, View source) {
        this.activity = activity;

        // findRequiredView fails, using the given description, if the id is missing from the
        // layout.
        submitView = Utils.findRequiredView(source, R.id.btn_submit,
                "method 'onViewClicked'");
        submitView.setOnClickListener(new ReviseActivityClickListener(this, activity));


        statisticsView= Utils.findRequiredView(source, R.id.statistics,
                "method 'onViewClicked'");
        statisticsView.setOnClickListener(new ReviseActivitySecondClickListener(this, activity));
    }

    @Override
    @CallSuper
    public void unbind() {
        // The first unbind clears activity, so a second call throws.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        activity = null;
        submitView.setOnClickListener(null);
        submitView = null;
        statisticsView.setOnClickListener(null);
        statisticsView = null;
    }
}
