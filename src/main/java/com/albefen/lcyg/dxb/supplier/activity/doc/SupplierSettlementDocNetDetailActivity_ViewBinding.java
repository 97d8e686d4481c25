/*
 * Binds the detail screen's void and print views to click listeners that call the activity's
 * onClick, and removes them again when unbind runs. The constructor fails through
 * Utils.findRequiredView if either view is missing from the source layout.
 */
package com.albefen.lcyg.dxb.supplier.activity.doc;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class SupplierSettlementDocNetDetailActivity_ViewBinding implements Unbinder {
    private SupplierSettlementDocNetDetailActivity target;
    private View antiView;
    private View printButton;

    @UiThread
    public SupplierSettlementDocNetDetailActivity_ViewBinding(SupplierSettlementDocNetDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.anti_view, "method 'onClick'");
        antiView = view;
        view.setOnClickListener(new DetailClickListenerFirst(this, target));
        view = Utils.findRequiredView(source, R.id.print_btn, "method 'onClick'");
        printButton = view;
        view.setOnClickListener(new DetailClickListenerSecond(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind call throws. Clearing both listeners and view fields drops the
        // references that lead back to the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        antiView.setOnClickListener(null);
        antiView = null;
        printButton.setOnClickListener(null);
        printButton = null;
    }
}
