/*
 * Extends the base list binding, so super binds its views first, then attaches listeners to
 * HsSaleDocActivity's statistics and print buttons. unbind clears these two listeners and the
 * target before calling super.unbind, which reverses the setup order.
 */
package com.albefen.lcyg.dxb.hs.activity.doc;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity_ViewBinding;

public class HsSaleDocActivity_ViewBinding extends SimpleListDataActivity_ViewBinding {
    private HsSaleDocActivity target;

    private View viewStatistics;
    private View viewPrint;

    @UiThread
    public HsSaleDocActivity_ViewBinding(HsSaleDocActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_statistics, "method 'onViewClicked'");
        viewStatistics = view;
        view.setOnClickListener(new SaleDocViewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_print, "method 'onViewClicked'");
        viewPrint = view;
        view.setOnClickListener(new SaleDocViewTapListener(this, target));
    }

    @Override
    public void unbind() {
        // Guards against a second unbind, so super.unbind runs only on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewStatistics.setOnClickListener(null);
        viewStatistics = null;
        viewPrint.setOnClickListener(null);
        viewPrint = null;

        super.unbind();
    }
}
