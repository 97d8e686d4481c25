/*
 * Looks up the void and print views in source, gives each its own click listener built from this
 * binding and the activity, and keeps both views so unbind can detach them.
 */
package com.albefen.lcyg.dxb.supply.activity.doc;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

/**
 * Binds the void and print buttons of SupplyDocNetDetailActivity to onViewClicked.
 */
public class SupplyDocNetDetailActivity_ViewBinding implements Unbinder {
    private SupplyDocNetDetailActivity target;

    private View rejectView;
    private View printView;

    @UiThread
    public SupplyDocNetDetailActivity_ViewBinding(SupplyDocNetDetailActivity target, View source) {
        this.target = target;

        // Throws if the layout lacks back_button; the description string names the handler in that
        // error.
        View view = Utils.findRequiredView(source, R.id.back_button, "method 'onViewClicked'");
        rejectView = view;
        view.setOnClickListener(new DocNetDetailClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_sort, "method 'onViewClicked'");
        printView = view;
        view.setOnClickListener(new DocNetDetailSecondClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws; after the first, target and both views are null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // The listeners were built with target, so clearing them drops the views' hold on the
        // activity.
        rejectView.setOnClickListener(null);
        rejectView = null;
        printView.setOnClickListener(null);
        printView = null;
    }
}
