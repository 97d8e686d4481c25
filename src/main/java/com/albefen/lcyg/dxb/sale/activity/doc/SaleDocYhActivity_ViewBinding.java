/*
 * Wires the click on tv_yh_submit to the activity's onViewClicked through SaleDocYhClickListener.
 * unbind() detaches it once and throws if called again, because target is already null.
 */
package com.albefen.lcyg.dxb.sale.activity.doc;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class SaleDocYhActivity_ViewBinding implements Unbinder {

    private SaleDocYhActivity target;

    private View view;

    @UiThread
    public SaleDocYhActivity_ViewBinding(SaleDocYhActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if tv_yh_submit is missing from the layout, so the layout must
        // contain it.
        view = Utils.findRequiredView(source, R.id.tv_yh_submit, "method 'onViewClicked'");
        this.view = view;
        view.setOnClickListener(new SaleDocYhClickListener(this,target));
    }

    @CallSuper
    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        this.view.setOnClickListener(null);
        this.view = null;
    }
}
