/*
 * Wires the report_summary_btn click in a VipShlsActivity layout to a VipShlsOnClick listener, and
 * undoes that wiring in unbind. The parent binding handles the shared list views.
 */
package com.albefen.lcyg.dxb.vip.activity.other;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity_ViewBinding;

public class VipShlsActivity_ViewBinding extends SimpleListDataActivity_ViewBinding {
    private VipShlsActivity target23;

    /**
     * Kept so unbind can detach its listener.
     */
    private View queryButton;

    /**
     * @param target VipShlsActivity
     */
    @UiThread
    public VipShlsActivity_ViewBinding(VipShlsActivity target, View source) {
        super(target, source);
        this.target23 = target;

        // Throws if the layout has no report_summary_btn.
        View view1 = Utils.findRequiredView(source, R.id.report_summary_btn, "method 'onViewClicked'");
        this.queryButton = view1;
        view1.setOnClickListener(new VipShlsOnClick(this, target));

    }

    @Override
    public void unbind() {
        // A second unbind call throws, because target23 is already null.
        if (target23 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target23 = null;

        // Drops the listener before releasing the view, so the view no longer holds the activity.
        queryButton.setOnClickListener(null);
        queryButton = null;

        // The parent is unbound last, after this class's own fields are cleared.
        super.unbind();
    }
}
