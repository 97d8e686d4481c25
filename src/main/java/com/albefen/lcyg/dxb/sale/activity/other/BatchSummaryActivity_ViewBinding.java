/*
 * Connects the title bar of BatchSummaryActivity to its onViewClicked handler through
 * BatchSummaryClickListener, and undoes that on unbind. The title bar view is required, so a
 * layout without it fails when this binding is constructed.
 */
package com.albefen.lcyg.dxb.sale.activity.other;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity_ViewBinding;

public class BatchSummaryActivity_ViewBinding extends SimpleListDataActivity_ViewBinding {
    private BatchSummaryActivity target8;
    private View headerButton;

    @UiThread
    public BatchSummaryActivity_ViewBinding(final BatchSummaryActivity target8, View view) {
        super(target8, view);
        this.target8 = target8;
        View res = Utils.findRequiredView(view, R.id.toolbar_title_bar, "method 'onViewClicked'");
        headerButton = res;
        res.setOnClickListener(new BatchSummaryClickListener(this, target8));
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, so a second call throws instead of clearing
        // twice.
        if (target8 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target8 = null;
            // The listener is removed before the base class unbinds the rest.
            headerButton.setOnClickListener(null);
            headerButton = null;
            super.unbind();
        }
    }
}
