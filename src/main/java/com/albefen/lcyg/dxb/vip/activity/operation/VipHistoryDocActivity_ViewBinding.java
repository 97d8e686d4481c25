/*
 * Connects the sl_stat view in the inflated layout to the activity's onViewClicked through
 * HistoryDocClickListener, after the base class binds its own views. unbind reverses this once: it
 * drops the target and the listener, then lets the base class unbind, and a second call throws
 * IllegalStateException.
 */
package com.albefen.lcyg.dxb.vip.activity.operation;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity_ViewBinding;

public class VipHistoryDocActivity_ViewBinding extends SimpleListDataActivity_ViewBinding {
    private VipHistoryDocActivity target;

    private View clickView;

    @UiThread
    public VipHistoryDocActivity_ViewBinding(VipHistoryDocActivity target, View source) {
        super(target, source);

        this.target = target;

        clickView = Utils.findRequiredView(source, R.id.sl_stat, "method 'onViewClicked'");
        clickView.setOnClickListener(new HistoryDocClickListener(this, target));

    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;

        clickView.setOnClickListener(null);
        clickView = null;

        super.unbind();
    }
}
