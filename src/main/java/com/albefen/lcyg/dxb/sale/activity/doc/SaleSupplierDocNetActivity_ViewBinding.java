package com.albefen.lcyg.dxb.sale.activity.doc;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity_ViewBinding;

/**
 * Adds the other_button click binding on top of those made by SimpleListDataActivity_ViewBinding.
 */
public class SaleSupplierDocNetActivity_ViewBinding extends SimpleListDataActivity_ViewBinding {

    private SaleSupplierDocNetActivity target;
    private View view;

    @UiThread
    public SaleSupplierDocNetActivity_ViewBinding(SaleSupplierDocNetActivity target, View source) {
        // The parent binds first. unbind() clears other_button's listener and then calls super.unbind()
        // last.
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.other_button, "method 'onViewClicked'");
        this.view = view;
        view.setOnClickListener(new SaleSupplierDocNetClickListener(this,target));
    }

    @Override
    public void unbind() {
        // A second unbind() throws, since target is already null.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        this.view.setOnClickListener(null);
        this.view = null;

        super.unbind();
    }
}
