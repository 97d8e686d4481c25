/*
 * Binds the confirm screen's two clickable views, btn_submit and extra, giving each its own
 * listener with the activity as target. It keeps both views so that unbind can detach them. unbind
 * may run only once, because a second call finds target already null and throws.
 */
package com.albefen.lcyg.dxb.supply.activity.in;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class SupplyConfirmActivity_ViewBinding implements Unbinder {
    private SupplyConfirmActivity target;

    private View submitView;
    private View statisticsView;

    @UiThread
    public SupplyConfirmActivity_ViewBinding(SupplyConfirmActivity target, View source) {
        this.target = target;
        View view;

        // findRequiredView throws when the id is not in the layout, and the description string
        // names the bound method in that error.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        submitView = view;
        view.setOnClickListener(new SupplyConfirmClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.extra, "method 'onViewClicked'");
        statisticsView = view;
        view.setOnClickListener(new SupplyConfirmSubmitClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Listeners are removed before the view references are dropped, so the views stop calling
        // into the activity.
        submitView.setOnClickListener(null);
        submitView = null;
        statisticsView.setOnClickListener(null);
        statisticsView = null;
    }
}
