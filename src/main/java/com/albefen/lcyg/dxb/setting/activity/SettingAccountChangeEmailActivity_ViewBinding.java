/*
 * Attaches the submit and send-code buttons of SettingAccountChangeEmailActivity to its
 * onViewClicked method through debouncing listeners, and detaches them on unbind. References to
 * both views are kept only so that unbind can clear their listeners; unbind may run once, and a
 * second call throws.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.albefen.lcyg.dxb.R;

public class SettingAccountChangeEmailActivity_ViewBinding implements Unbinder {

    /**
     * Set to null in unbind; a null target means the binding has already been released.
     */
    private SettingAccountChangeEmailActivity target;

    private View submitView;
    private View sendCodeView;

    @UiThread
    public SettingAccountChangeEmailActivity_ViewBinding(SettingAccountChangeEmailActivity target, View source) {
        this.target = target;

        View view;
        // Both ids must exist in the layout, because findRequiredView fails otherwise.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send_code, "method 'onViewClicked'");
        sendCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;

        submitView.setOnClickListener(null);
        submitView = null;
        sendCodeView.setOnClickListener(null);
        sendCodeView = null;
    }

}
