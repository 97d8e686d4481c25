/*
 * Binds the toolbar's right button to SaleDocNetActivity.onViewClicked through
 * SaleDocNetClickListener, on top of the base list bindings. unbind removes that listener and then
 * lets the base class release its own bindings.
 */
package com.albefen.lcyg.dxb.sale.activity.doc;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity_ViewBinding;

public class SaleDocNetActivity_ViewBinding extends SimpleListDataActivity_ViewBinding {

    private SaleDocNetActivity target;

    private View clickView;

    @UiThread
    public SaleDocNetActivity_ViewBinding(SaleDocNetActivity target, View source) {
        super(target, source);
        this.target = target;

        // ButterKnife's findRequiredView throws when the layout lacks this id, and the message
        // names the bound method.
        View view = Utils.findRequiredView(source, R.id.toolbar_right_btn, "method 'onViewClicked'");
        this.clickView = view;
        view.setOnClickListener(new SaleDocNetClickListener(this, target));
    }

    @Override
    public void unbind() {
        // A cleared target marks an earlier unbind, so a second call throws.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            this.clickView.setOnClickListener(null);
            this.clickView = null;
            super.unbind();
        }
    }
}
