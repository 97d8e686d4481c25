/*
 * Finds the statistics and query buttons in the source view after super(target, source) has run,
 * attaches a listener to each, and keeps the views so unbind can detach them. unbind works once:
 * it clears target first and then the listeners and views, before the superclass unbinds.
 */
package com.albefen.lcyg.dxb.vip.activity.other;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity_ViewBinding;

/**
 * Binds the statistics and print buttons to onViewClicked through debounced listeners.
 */
public class VipZdlsActivity_ViewBinding extends SimpleListDataActivity_ViewBinding {
    private VipZdlsActivity target;
    private View statisticsView;
    private View queryView;

    @UiThread
    public VipZdlsActivity_ViewBinding(VipZdlsActivity target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredView fails with this description when the layout lacks the id, so both
        // buttons must exist in the layout.
        View view = Utils.findRequiredView(source, R.id.statistics_button, "method 'onViewClicked'");
        statisticsView = view;
        view.setOnClickListener(new VipZdlsClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.query_button, "method 'onViewClicked'");
        queryView = view;
        view.setOnClickListener(new VipZdlsClickListener2(this, target));
    }

    @Override
    public void unbind() {
        // A null target marks bindings already cleared, so a second unbind throws instead of
        // touching views that were already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        statisticsView.setOnClickListener(null);
        statisticsView = null;
        queryView.setOnClickListener(null);
        queryView = null;
        super.unbind();
    }
}
