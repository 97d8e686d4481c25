/*
 * Handles a cancelled account in the same way as ClearDataActivity; only the dialog text differs.
 * The cache is cleared on entry. Confirming the blocking dialog calls
 * LogoutPresenter.logout(false), resets the login flags and opens the admin phone login screen.
 * Back presses and key events are swallowed, so confirmation is the only exit.
 */
package com.albefen.lcyg.dxb.common.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.app.config.AppConfig;
import com.albefen.lcyg.dxb.presenter.LogoutPresenter;
import com.albefen.lcyg.dxb.callback.StatusView;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.StatusBarUtil;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.login.activity.AdminPhoneLoginActivity;

/**
 * 无账户提示页面
 */
public class NoAccountActivity extends BaseActivity implements StatusView {

    @Override
    protected void setStatusBarColor() {
        StatusBarUtil.setColor(this, Color.TRANSPARENT);
    }

    /**
     * 进入登录页面
     */
    public void initLoadingDialog() {
        // Both global login flags change before the login screen is started.
        AppConfig.isLogin = false;
        AppConfig.reLogin = true;
        ActivityNavigator.startActivity(this, AdminPhoneLoginActivity.class);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Clearing happens when the dialog is built, not when the user confirms.
        AppHelper.clearCache();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("警告");
        builder.content("账户已注销");
        builder.positiveText("确定");
        builder.onPositive((dialog, which) -> {
            new LogoutPresenter(this, this).logout(false);
            initLoadingDialog();
        });
        builder.cancelable(false);
        builder.build().show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
    }

    /**
     * These StatusView callbacks map presenter state onto the base dialogs: showEmpty opens the
     * loading dialog, showLoading dismisses it, and messages go to showTip.
     */
    @Override
    public void showEmpty() {
        showLoadingDialog();
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        showTip(message);
    }

    @Override
    public void onStatusChanged(boolean wifiEnable) {
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }


}
