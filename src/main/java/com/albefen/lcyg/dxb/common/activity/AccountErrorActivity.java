/*
 * Shows a blocking warning dialog over a transparent screen saying the account information has
 * expired, and on confirm sends the user to the employee login screen. Back presses and key events
 * are swallowed, so the confirm button is the only way out.
 */
package com.albefen.lcyg.dxb.common.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.app.config.AppConfig;
import com.albefen.lcyg.dxb.util.StatusBarUtil;
import com.albefen.lcyg.dxb.common.bean.UpgradeInfo;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.login.activity.EmployeeLoginActivity;

public class AccountErrorActivity extends BaseActivity {

    @Override
    protected void setStatusBarColor() {
        StatusBarUtil.setColor(this, Color.TRANSPARENT);
    }

    /**
     * 进入登录页面
     */
    public void initLoadingDialog() {
        AppConfig.reLogin = true;
        Intent intent = new Intent(this, EmployeeLoginActivity.class);
        // NEW_TASK with CLEAR_TASK finishes every activity in the current task, so the login
        // screen becomes the root and back cannot return to earlier screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // A pending UpgradeInfo passed in under "VERSION" is forwarded unchanged; when it is
        // absent, no extra is added.
        UpgradeInfo info = (UpgradeInfo) getIntent().getSerializableExtra("VERSION");
        if (info != null) {
            intent.putExtra("VERSION", info);
        }
        startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("警告");
        builder.content("账户信息已失效 请重新登录");
        builder.positiveText("确定");
        builder.onPositive((dialog, which) -> initLoadingDialog());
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

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
