/*
 * Binds the start and end date fields of the inflated layout to the activity's onViewClicked, each
 * through its own listener object, and undoes this in unbind. There is no parent binding to chain
 * to, and a second unbind call throws IllegalStateException.
 */
package com.albefen.lcyg.dxb.vip.activity.operation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class VipPaySummaryActivity_ViewBinding implements Unbinder {
    private VipPaySummaryActivity target;

    private View startDateView;
    private View endDateView;

    @UiThread
    public VipPaySummaryActivity_ViewBinding(VipPaySummaryActivity target, View source) {
        this.target = target;

        startDateView = Utils.findRequiredView(source, R.id.start_date_text, "method 'onViewClicked'");
        startDateView.setOnClickListener(new PaySummaryClickListener(this, target));

        endDateView = Utils.findRequiredView(source, R.id.end_date_text, "method 'onViewClicked'");
        endDateView.setOnClickListener(new PaySummaryTapListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // target serves as the bound flag: it is cleared first, so a repeated unbind fails here
        // before touching the already nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;

        startDateView.setOnClickListener(null);
        startDateView = null;

        endDateView.setOnClickListener(null);
        endDateView = null;
    }
}
