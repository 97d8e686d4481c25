/*
 * Binds the three action views of the sale document detail screen, reject_tv, modify_tv and
 * print_tv, to click listeners that each receive both this binding and the activity, and detaches
 * them again. The constructor is meant for the UI thread and an inflated layout. unbind() works
 * once, because it nulls target first and a second call throws.
 */
package com.albefen.lcyg.dxb.sale.activity.doc;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class SaleDocNetDetailActivity_ViewBinding implements Unbinder {

    private SaleDocNetDetailActivity target;

    private View view;
    private View view2;
    private View view3;

    @UiThread
    public SaleDocNetDetailActivity_ViewBinding(SaleDocNetDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the inflated layout, so reject_tv,
        // modify_tv and print_tv must all exist.
        view = Utils.findRequiredView(source, R.id.reject_tv, "method 'onClick'");
        this.view = view;
        view.setOnClickListener(new SaleDocNetDetailClickListenerA(this,target));
        view = Utils.findRequiredView(source, R.id.modify_tv, "method 'onClick'");
        this.view2 = view;
        view.setOnClickListener(new SaleDocNetDetailClickListenerB(this,target));
        view = Utils.findRequiredView(source, R.id.print_tv, "method 'onClick'");
        this.view3 = view;
        view.setOnClickListener(new SaleDocNetDetailClickListenerC(this,target));
    }

    @CallSuper
    @Override
    public void unbind() {
        // target doubles as the bound flag. A second unbind() finds it null and throws before it
        // can touch views that are already set to null.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        this.view.setOnClickListener(null);
        this.view = null;

        this.view2.setOnClickListener(null);
        this.view2 = null;

        this.view3.setOnClickListener(null);
        this.view3 = null;
    }
}
