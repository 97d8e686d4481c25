/*
 * Binds SupplierZdlsActivity on top of the base list binding: it finds the statistics and query
 * buttons and routes their clicks through debounced listeners to the activity's onViewClicked.
 * unbind clears both listeners and references before the base unbind.
 */
package com.albefen.lcyg.dxb.supplier.activity.other;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity_ViewBinding;

public class SupplierZdlsActivity_ViewBinding extends SimpleListDataActivity_ViewBinding {
    private SupplierZdlsActivity target;

    private View statisticsButtonView;
    private View queryButtonView;

    @UiThread
    public SupplierZdlsActivity_ViewBinding(SupplierZdlsActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails when the layout lacks the id; the string names the target method
        // for that failure message.
        view = Utils.findRequiredView(source, R.id.statistics_button, "method 'onViewClicked'");
        statisticsButtonView = view;
        view.setOnClickListener(new ZdlsClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.query_button, "method 'onViewClicked'");
        queryButtonView = view;
        view.setOnClickListener(new ZdlsSecondClickListener(this, target));
    }

    @Override
    public void unbind() {
        // target is nulled on the first unbind, so a second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        statisticsButtonView.setOnClickListener(null);
        statisticsButtonView = null;
        queryButtonView.setOnClickListener(null);
        queryButtonView = null;

        super.unbind();
    }
}
