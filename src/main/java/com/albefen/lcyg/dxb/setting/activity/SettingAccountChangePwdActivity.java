/*
 * Resets the login password: validateForm checks the current, new and confirmation fields, then
 * both passwords are encoded with PasswordEncoder and passed to
 * PasswordChangePresenter.changePassword. The presenter answers through the CaptchaView callbacks,
 * and onCaptchaSent shows success and closes the page. As the validation tips show,
 * newPasswordInput holds the current password and oldPasswordInput holds the new one.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivitySettingAccountChangePwdBinding;
import com.albefen.lcyg.dxb.util.PasswordEncoder;
import com.albefen.lcyg.dxb.k.tenant.PasswordChangePresenter;
import com.albefen.lcyg.dxb.tenant.view.CaptchaView;

/**
 * 重置登录密码页
 */
public class SettingAccountChangePwdActivity extends BaseActivity<ActivitySettingAccountChangePwdBinding> implements CaptchaView {

    /**
     * Assigned in initData and used only from onViewClicked.
     */
    private PasswordChangePresenter presenter;

    /**
     * This page needs no setup beyond its layout.
     */
    @Override
    protected void init() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new PasswordChangePresenter(this, this);
    }

    @OnClick(R.id.submit_button)
    public void onViewClicked(View view) {
        // changePassword receives the encoded current password first and the encoded new password
        // second; the plain text itself is not passed.
        if (this.validateForm()) {
            String password = binding.newPasswordInput.getText().toString().trim();
            String newPassword = binding.oldPasswordInput.getText().toString().trim();
            presenter.changePassword(PasswordEncoder.encode(password), PasswordEncoder.encode(newPassword));
        }
    }

    @Override
    public void showEmpty() {
        // Opens the loading dialog; showLoading is the callback that dismisses it.
        showLoadingDialog();
    }

    @Override
    public void onCaptchaSent() {
        // Shows the success tip and closes the page, returning to the previous screen.
        showTip("密码修改成功");
        this.finish();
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
    protected int getLayoutId() {
        return R.layout.activity_setting_account_change_pwd;
    }

    /**
     * 检测输入的密码是否符合要求
     */
    private boolean validateForm() {
        // Tips follow a fixed order, and the first failure stops the check: empty current, empty
        // new, new equal to current, new shorter than 6, empty confirmation, mismatch. For
        // example, current "abc123" with new "abc12" stops at the length check.
        String oldPassword = binding.newPasswordInput.getText().toString().trim();
        String newPassword = binding.oldPasswordInput.getText().toString().trim();
        String confirmPassword = binding.confirmPasswordInput.getText().toString().trim();
        if (TextUtils.isEmpty(oldPassword)) {
            showTip("原密码不能为空");
            binding.newPasswordInput.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(newPassword)) {
            showTip("新密码不能为空");
            binding.oldPasswordInput.requestFocus();
            return false;
        }
        // This comes before the length check, so a new password equal to the current one gets the
        // "same as old" tip even if it is shorter than 6.
        if (newPassword.equals(oldPassword)) {
            showTip("新密码不能和旧密码相同");
            binding.oldPasswordInput.requestFocus();
            return false;
        }
        if (newPassword.length() < 6) {
            showTip("新密码不能小于6位数");
            binding.oldPasswordInput.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            showTip("确认密码不能为空");
            binding.confirmPasswordInput.requestFocus();
            return false;
        }
        // On a mismatch the tip is shown without moving focus.
        if (!newPassword.equals(confirmPassword)) {
            showTip("两次密码输入不一致");
            return false;
        }
        return true;
    }
}
