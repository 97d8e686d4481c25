/*
 * Binds click handling for SaleFragment. The constructor looks up five required views in the
 * source view and gives each its own click listener, which holds both this binding and the target
 * fragment. The views are kept in fields so that unbind() can detach those listeners and drop the
 * references.
 */
package com.albefen.lcyg.dxb.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.albefen.lcyg.dxb.R;

public class SaleFragment_ViewBinding implements Unbinder{
    private SaleFragment target;
    private View popupDismissView;
    private View statisticsPopupDismissView;
    private View firstButtonView;
    private View secondButtonView;
    private View thirdButtonView;
    @UiThread
    public SaleFragment_ViewBinding(final SaleFragment target, final View source) {
        this.target = target;
        View view;
        // findRequiredView fails when the id is absent from source. The description string names
        // the bound method for that error message.
        view = Utils.findRequiredView(source, R.id.customer_select_tv, "method 'onViewClicked'");
        this.popupDismissView = view;
        view.setOnClickListener(new SaleClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.customer_reset_btn, "method 'onViewClicked'");
        this.statisticsPopupDismissView = view;
        view.setOnClickListener(new SaleClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        this.firstButtonView = view;
        view.setOnClickListener(new SaleClickListener1(this, target));
        view = Utils.findRequiredView(source, R.id.put_button, "method 'onViewClicked'");
        this.secondButtonView = view;
        view.setOnClickListener(new SaleClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.fab_button, "method 'onViewClicked'");
        this.thirdButtonView = view;
        view.setOnClickListener(new SaleClickListener5(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a second unbind() call fails the null check above. Each
        // listener is set to null before its view reference is dropped.
        this.target = null;
        this.popupDismissView.setOnClickListener(null);
        this.popupDismissView = null;
        this.statisticsPopupDismissView.setOnClickListener(null);
        this.statisticsPopupDismissView = null;
        this.firstButtonView.setOnClickListener(null);
        this.firstButtonView = null;
        this.secondButtonView.setOnClickListener(null);
        this.secondButtonView = null;
        this.thirdButtonView.setOnClickListener(null);
        this.thirdButtonView = null;
    }
}
