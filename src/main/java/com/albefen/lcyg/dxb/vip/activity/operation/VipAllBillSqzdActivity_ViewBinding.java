/*
 * Connects the moreBtn click to onViewClicked through a listener on top of the base bindings, and
 * removes that listener again in unbind.
 */
package com.albefen.lcyg.dxb.vip.activity.operation;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity_ViewBinding;

public class VipAllBillSqzdActivity_ViewBinding extends SimpleListDataActivity_ViewBinding {

    private VipAllBillSqzdActivity target;
    private View viewMoreBtn;

    @UiThread
    public VipAllBillSqzdActivity_ViewBinding(VipAllBillSqzdActivity target, View view) {
        super(target, view);
        this.target = target;
        View view1 = Utils.findRequiredView(view, R.id.moreBtn, "method 'onViewClicked'");
        viewMoreBtn = view1;
        view1.setOnClickListener(new SqzdClickListener(this, target));
    }

    @Override
    public void unbind() {
        // A second unbind throws; the first clears the target and detaches the click listener
        // before delegating to the base unbind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        viewMoreBtn.setOnClickListener(null);
        viewMoreBtn = null;
        super.unbind();
    }
}
