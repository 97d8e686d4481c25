/*
 * Binds the tenant screen's six row containers. The constructor looks each one up in the source
 * view, failing if a row is missing, and attaches a listener built from this binding and the
 * activity. unbind detaches every listener and clears the references, and it may run only once.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class SettingTenantManagerActivity_ViewBinding implements Unbinder {

    /**
     * Non-null until unbind, which uses it as the already-cleared marker; a second unbind throws
     * IllegalStateException.
     */
    private SettingTenantManagerActivity activity;

    /**
     * The row views are kept so that unbind can remove their listeners.
     */
    private View nameRowView;
    private View phoneRowView;
    private View industryRowView;
    private View addressRowView;
    private View logoRowView;
    private View descriptionRowView;

    @UiThread
    public SettingTenantManagerActivity_ViewBinding(SettingTenantManagerActivity target, View source) {
        this.activity = target;

        View view;
        // The description string names the target method in the error raised when the view is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.fifth_container, "method 'onViewClicked'");
        nameRowView = view;
        view.setOnClickListener(new TenantClickListener1(this, target));
        view = Utils.findRequiredView(source, R.id.sixth_container, "method 'onViewClicked'");
        phoneRowView = view;
        view.setOnClickListener(new TenantClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.third_container, "method 'onViewClicked'");
        industryRowView = view;
        view.setOnClickListener(new TenantClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.first_container, "method 'onViewClicked'");
        addressRowView = view;
        view.setOnClickListener(new TenantClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.fourth_container, "method 'onViewClicked'");
        logoRowView = view;
        view.setOnClickListener(new TenantClickListener5(this, target));
        view = Utils.findRequiredView(source, R.id.second_container, "method 'onViewClicked'");
        descriptionRowView = view;
        view.setOnClickListener(new TenantManagerClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        // Checking before anything is cleared means a repeated call fails fast instead of
        // dereferencing the nulled views below.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        activity = null;

        nameRowView.setOnClickListener(null);
        nameRowView = null;
        phoneRowView.setOnClickListener(null);
        phoneRowView = null;
        industryRowView.setOnClickListener(null);
        industryRowView = null;
        addressRowView.setOnClickListener(null);
        addressRowView = null;
        logoRowView.setOnClickListener(null);
        logoRowView = null;
        descriptionRowView.setOnClickListener(null);
        descriptionRowView = null;
    }
}
