/*
 * Connects the share button's clicks to the activity's handler through a listener object and
 * removes that listener in unbind. findRequiredView throws if the button id is missing. Calling
 * unbind a second time finds target already null and throws.
 */
package com.albefen.lcyg.dxb.order.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class VipMiniProgramActivity_ViewBinding implements Unbinder {
    private VipMiniProgramActivity target;

    private View shareBtnView;

    @UiThread
    public VipMiniProgramActivity_ViewBinding(VipMiniProgramActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.share_btn, "method 'onViewClick'");
        shareBtnView = view;
        view.setOnClickListener(new VipMiniProgramClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        shareBtnView.setOnClickListener(null);
        shareBtnView = null;
    }
}
