/*
 * Binds the select-all, print and settle buttons of VipSqzdActivity to click listeners when the
 * layout is bound, and detaches them in unbind. Each button is found with findRequiredView, which
 * fails if the id is absent from the layout, and each gets a listener object built from this
 * binding and the activity.
 */
package com.albefen.lcyg.dxb.vip.activity.other;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity_ViewBinding;

public class VipSqzdActivity_ViewBinding extends SimpleListDataActivity_ViewBinding {
    private VipSqzdActivity target;

    private View selectAllButton;
    private View printButton;
    private View settleButton;

    @UiThread
    public VipSqzdActivity_ViewBinding(VipSqzdActivity target, View view) {
        super(target, view);
        this.target = target;
        selectAllButton = Utils.findRequiredView(view, R.id.select_all_button, "method 'onViewClicked'");
        selectAllButton.setOnClickListener(new VipSqzdOnClick2(this, target));
        printButton = Utils.findRequiredView(view, R.id.print_button, "method 'onViewClicked'");
        printButton.setOnClickListener(new VipSqzdOnClick(this, target));
        settleButton = Utils.findRequiredView(view, R.id.settle_button, "method 'onViewClicked'");
        settleButton.setOnClickListener(new VipSqzdOnClick3(this, target));
    }

    @Override
    public void unbind() {
        if (target == null) {
            // A null target means unbind has already run, so calling it a second time throws
            // instead of touching released views.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Listeners are removed and the view references dropped before super.unbind releases the
        // base-class bindings.
        selectAllButton.setOnClickListener(null);
        selectAllButton = null;
        printButton.setOnClickListener(null);
        printButton = null;
        settleButton.setOnClickListener(null);
        settleButton = null;
        super.unbind();
    }
}
