/*
 * Connects the four buttons of SettingAccountActivity to its onViewClicked handler, and undoes
 * that on unbind. The constructor looks up each button in the source view, keeps a reference, and
 * attaches a DebouncingOnClickListener that forwards the click. A click therefore passes this
 * debounce first and then the NoFastClickAspect filter inside the activity.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.albefen.lcyg.dxb.R;

public class SettingAccountActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which marks the binding as released.
     */
    private SettingAccountActivity target;

    /**
     * The button references are held only so that unbind can remove their listeners.
     */
    private View logoffView;
    private View accountManagerView;
    private View tenantManagerView;
    private View syncView;

    @UiThread
    public SettingAccountActivity_ViewBinding(SettingAccountActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the layout lacks the id, so every id in the activity's
        // @OnClick list must exist in the layout.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        logoffView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_setting_account_manager, "method 'onViewClicked'");
        accountManagerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_setting_tenant_manager, "method 'onViewClicked'");
        tenantManagerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sync, "method 'onViewClicked'");
        syncView = view;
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
        // A second unbind throws, because the target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;

        logoffView.setOnClickListener(null);
        logoffView = null;
        accountManagerView.setOnClickListener(null);
        accountManagerView = null;
        tenantManagerView.setOnClickListener(null);
        tenantManagerView = null;
        syncView.setOnClickListener(null);
        syncView = null;
    }
}
