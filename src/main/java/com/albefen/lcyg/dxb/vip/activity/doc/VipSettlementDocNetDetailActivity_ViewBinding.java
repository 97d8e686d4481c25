/*
 * Wires the activity's two clickable views, back_button and iv_sort, by resource ID. The
 * constructor runs once on the UI thread, and unbind undoes that wiring exactly once.
 */
package com.albefen.lcyg.dxb.vip.activity.doc;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

/**
 * Attaches click listeners for back_button and iv_sort and keeps the views so unbind can detach
 * them.
 */
public class VipSettlementDocNetDetailActivity_ViewBinding implements Unbinder {
    private VipSettlementDocNetDetailActivity target;

    private View view2131296397;

    private View view2131297012;

    @UiThread
    public VipSettlementDocNetDetailActivity_ViewBinding(VipSettlementDocNetDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks the view, and the message names the onClick
        // method.
        view = Utils.findRequiredView(source, R.id.back_button, "method 'onClick'");
        view2131296397 = view;
        view.setOnClickListener(new VipSettlementDocNetDetailClickListener1(this, target));
        view = Utils.findRequiredView(source, R.id.iv_sort, "method 'onClick'");
        view2131297012 = view;
        view.setOnClickListener(new VipSettlementDocNetDetailClickListener2(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        VipSettlementDocNetDetailActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of detaching the listeners
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After the listeners are removed and the fields nulled, the binder holds no views.
        view2131296397.setOnClickListener(null);
        view2131296397 = null;
        view2131297012.setOnClickListener(null);
        view2131297012 = null;
    }
}
