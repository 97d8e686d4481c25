/*
 * Extends the base list binding with click listeners for other_button and print_button, each given
 * this binding and the activity. super(target, source) binds the parent's views first. unbind()
 * clears this class's target and listeners and only then calls super.unbind(), so a second call
 * throws here before reaching the parent.
 */
package com.albefen.lcyg.dxb.sale.activity.doc;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity_ViewBinding;

/**
 * Adds other_button and print_button click bindings on top of those made by SimpleListDataActivity_ViewBinding.
 */
public class SaleProductDocNetActivity_ViewBinding extends SimpleListDataActivity_ViewBinding {

    private SaleProductDocNetActivity target;

    private View view;
    private View view2;

    @UiThread
    public SaleProductDocNetActivity_ViewBinding(SaleProductDocNetActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.other_button, "method 'onViewClicked'");
        this.view = view;
        view.setOnClickListener(new SaleProductDocNetClickListenerA(this,target));
        view = Utils.findRequiredView(source, R.id.print_button, "method 'onViewClicked'");
        this.view2 = view;
        view.setOnClickListener(new SaleProductDocNetClickListenerB(this,target));
    }

    @Override
    public void unbind() {
        // This target is the subclass's own private copy, and it marks whether these two bindings
        // are still live.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        this.view.setOnClickListener(null);
        this.view = null;

        this.view2.setOnClickListener(null);
        this.view2 = null;

        super.unbind();

    }
}
