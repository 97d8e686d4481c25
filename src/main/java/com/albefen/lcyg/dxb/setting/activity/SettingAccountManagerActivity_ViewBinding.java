/*
 * Wires ten rows of the account screen to click listeners and releases them again in unbind. The
 * constructor looks up each view by id in source, keeps a reference to it, and attaches a listener
 * object built with this binding and the target activity. unbind nulls the target first, then
 * detaches and drops each stored view.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class SettingAccountManagerActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it to detect a second call.
     */
    private SettingAccountManagerActivity target;
    private View changePwdView;
    private View changePhoneView;
    private View changeEmailView;
    private View qqView;
    private View alipayView;
    private View wechatView;
    private View ylkView;
    private View wmLinkView;
    private View clearDataView;
    private View deleteAccountView;

    @UiThread
    public SettingAccountManagerActivity_ViewBinding(final SettingAccountManagerActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from source. The string names the bound
        // method for that failure message.
        view = Utils.findRequiredView(source, R.id.layout_account_change_pwd, "method 'onViewClicked'");
        this.changePwdView = view;
        // Each row gets a listener class of its own. The numbers in the class names do not follow
        // the order of the rows here.
        view.setOnClickListener(new AccountManagerClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.layout_account_change_phone, "method 'onViewClicked'");
        this.changePhoneView = view;
        view.setOnClickListener(new AccountManagerClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.layout_account_change_email, "method 'onViewClicked'");
        this.changeEmailView = view;
        view.setOnClickListener(new AccountManagerClickListener10(this, target));
        view = Utils.findRequiredView(source, R.id.layout_account_qq, "method 'onViewClicked'");
        this.qqView = view;
        view.setOnClickListener(new AccountManagerClickListener6(this, target));
        view = Utils.findRequiredView(source, R.id.layout_account_alipay, "method 'onViewClicked'");
        this.alipayView = view;
        view.setOnClickListener(new AccountManagerClickListener1(this, target));
        view = Utils.findRequiredView(source, R.id.layout_account_wechat, "method 'onViewClicked'");
        this.wechatView = view;
        view.setOnClickListener(new AccountManagerClickListener7(this, target));
        view = Utils.findRequiredView(source, R.id.tv_account_ylk, "method 'onViewClicked'");
        this.ylkView = view;
        view.setOnClickListener(new AccountManagerClickListener9(this, target));
        view = Utils.findRequiredView(source, R.id.tv_wmlink_tag, "method 'onViewClicked'");
        this.wmLinkView = view;
        view.setOnClickListener(new AccountManagerClickListener8(this, target));
        view = Utils.findRequiredView(source, R.id.layout_account_clean_data, "method 'onViewClicked'");
        this.clearDataView = view;
        view.setOnClickListener(new AccountManagerClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.layout_account_delete, "method 'onViewClicked'");
        this.deleteAccountView = view;
        view.setOnClickListener(new AccountManagerClickListener5(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind call throws, since the first call already set target to null.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Removing each listener stops the view from keeping alive the listener objects, which
            // were built with the target, once the activity is gone.
            this.changePwdView.setOnClickListener(null);
            this.changePwdView = null;
            this.changePhoneView.setOnClickListener(null);
            this.changePhoneView = null;
            this.changeEmailView.setOnClickListener(null);
            this.changeEmailView = null;
            this.qqView.setOnClickListener(null);
            this.qqView = null;
            this.alipayView.setOnClickListener(null);
            this.alipayView = null;
            this.wechatView.setOnClickListener(null);
            this.wechatView = null;
            this.ylkView.setOnClickListener(null);
            this.ylkView = null;
            this.wmLinkView.setOnClickListener(null);
            this.wmLinkView = null;
            this.clearDataView.setOnClickListener(null);
            this.clearDataView = null;
            this.deleteAccountView.setOnClickListener(null);
            this.deleteAccountView = null;
        }
    }
}
