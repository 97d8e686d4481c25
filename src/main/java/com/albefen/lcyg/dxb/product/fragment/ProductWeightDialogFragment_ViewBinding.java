/*
 * Wires the weight dialog's four clickable views to the fragment. The constructor looks up each
 * view by id and attaches a debouncing listener that calls onViewClicked, and unbind detaches them
 * all. Views and target are held only between construction and unbind.
 */
package com.albefen.lcyg.dxb.product.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class ProductWeightDialogFragment_ViewBinding implements Unbinder {
    private ProductWeightDialogFragment target;

    private View countModeOneView;

    private View countModeTwoView;

    private View confirmView;

    private View closeView;

    @UiThread
    public ProductWeightDialogFragment_ViewBinding(ProductWeightDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source. The string names the bound
        // method for that error message.
        view = Utils.findRequiredView(source, R.id.count_mode_one, "method 'onViewClicked'");
        countModeOneView = view;
        view.setOnClickListener(new CountModeOneClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.count_mode_two, "method 'onViewClicked'");
        countModeTwoView = view;
        view.setOnClickListener(new CountModeTwoClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
        confirmView = view;
        view.setOnClickListener(new ConfirmClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new CloseClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        // A second unbind throws, because target is cleared first and marks the binding as
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        countModeOneView.setOnClickListener(null);
        countModeOneView = null;
        countModeTwoView.setOnClickListener(null);
        countModeTwoView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
