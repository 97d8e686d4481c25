/*
 * Wires the totals button and the print button of BatchSummaryDocNetActivity to its onViewClicked
 * handler, each through its own listener class, and clears both on unbind. Both views are
 * required, so a layout missing either one fails when this binding is constructed.
 */
package com.albefen.lcyg.dxb.sale.activity.other;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity_ViewBinding;

public class BatchSummaryDocNetActivity_ViewBinding extends SimpleListDataActivity_ViewBinding {
    private BatchSummaryDocNetActivity target9;
    private View secondButton;
    private View firstButton;

    @UiThread
    public BatchSummaryDocNetActivity_ViewBinding(final BatchSummaryDocNetActivity target9, View view) {
        super(target9, view);
        this.target9 = target9;
        // firstButton keeps the other_button view and secondButton the print_button view, so
        // unbind can detach both listeners.
        View res = Utils.findRequiredView(view, R.id.other_button, "method 'onViewClicked'");
        firstButton = res;
        res.setOnClickListener(new BatchSummaryDocNetAltClickListener(this, target9));
        View res2 = Utils.findRequiredView(view, R.id.print_button, "method 'onViewClicked'");
        secondButton = res2;
        res2.setOnClickListener(new BatchSummaryDocNetClickListener(this, target9));
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, so a second call throws; otherwise both
        // listeners are cleared before the base class unbinds the rest.
        if (target9 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target9 = null;
            firstButton.setOnClickListener(null);
            firstButton = null;
            secondButton.setOnClickListener(null);
            secondButton = null;
            super.unbind();
        }
    }
}
