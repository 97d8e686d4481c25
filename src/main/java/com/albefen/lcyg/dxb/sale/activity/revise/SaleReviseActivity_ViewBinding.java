/*
 * Binds the two ButterKnife click targets of SaleReviseActivity. Both views are required, so a
 * layout lacking either id fails during construction. Each view gets its own listener, tied to
 * this binding and to the target.
 */
package com.albefen.lcyg.dxb.sale.activity.revise;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class SaleReviseActivity_ViewBinding implements Unbinder {

    private SaleReviseActivity target;

    private View deleteBillView;

    private View popUpView;

    @UiThread
    public SaleReviseActivity_ViewBinding(final SaleReviseActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_delete_bill, "method 'onViewClicked'");
        deleteBillView = view;
        view.setOnClickListener(new SaleReviseClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_pop_up, "method 'onViewClicked'");
        popUpView = view;
        view.setOnClickListener(new SaleReviseSecondClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // target doubles as the bound flag, so a second unbind throws instead of clearing the
        // views twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The listeners are detached before the references are dropped, so the views stop calling
        // into the activity.
        deleteBillView.setOnClickListener(null);
        deleteBillView = null;
        popUpView.setOnClickListener(null);
        popUpView = null;
    }

}
