/*
 * Binds SaleConfirmActivity's three action buttons: the constructor finds each required view in
 * source and gives it a click listener built from this binding and the activity. unbind clears the
 * target, detaches every listener and drops the view references.
 */
package com.albefen.lcyg.dxb.sale.activity.out;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class SaleConfirmActivity_ViewBinding implements Unbinder {
    private SaleConfirmActivity target;

    private View salePutView;

    private View submitView;

    private View statisticsView;

    @UiThread
    public SaleConfirmActivity_ViewBinding(SaleConfirmActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description when the button is missing from the layout.
        view = Utils.findRequiredView(source, R.id.confirm_sale_put_btn, "method 'onViewClicked'");
        salePutView = view;
        view.setOnClickListener(new SaleConfirmButtonClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.confirm_submit_btn, "method 'onViewClicked'");
        submitView = view;
        view.setOnClickListener(new SaleConfirmCancelClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.confirm_statistics_btn, "method 'onViewClicked'");
        statisticsView = view;
        view.setOnClickListener(new SaleConfirmSubmitClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is nulled below, so a second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        salePutView.setOnClickListener(null);
        salePutView = null;

        submitView.setOnClickListener(null);
        submitView = null;

        statisticsView.setOnClickListener(null);
        statisticsView = null;
    }
}
