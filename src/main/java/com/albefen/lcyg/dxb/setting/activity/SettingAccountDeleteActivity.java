/*
 * Deletes the account in steps. Tapping get-code checks the login password (confirmInput) locally
 * and then through presenter.validatePassword; the presenter's onRefresh callback sends a deletion
 * code to the bound number shown in warningText, and onLoaded starts the 60-second timer. The code
 * goes into passwordInput, typed by hand or filled by smsHandler. The first submit sends the code
 * to sendDeleteCaptcha; later taps count remainingSeconds down to a confirmation dialog, whose
 * positive button calls deleteTenant, and onSelected then navigates to NoAccountActivity.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.app.dao.SessionManager;
import com.albefen.lcyg.dxb.common.activity.NoAccountActivity;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.databinding.ActivitySettingAccountDeleteBinding;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.support.observer.SmsCodeObserver;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.PasswordEncoder;
import com.albefen.lcyg.dxb.k.tenant.TenantDeletePresenter;
import com.albefen.lcyg.dxb.tenant.view.TenantStateView;

/**
 * 注销账户页
 */
public class SettingAccountDeleteActivity extends BaseActivity<ActivitySettingAccountDeleteBinding> implements TenantStateView {
    /**
     * Counts submit taps, not time. 3 means the code has not yet been submitted; onFailed sets 2.
     * Each later tap shows the value and then decrements it, and reaching 0 opens the dialog.
     * Trace: onFailed shows "3" and sets 2; one tap shows 2 and leaves 1; the next shows 1, leaves
     * 0 and opens the dialog. Cancelling sets 1, so a single further tap reopens it.
     */
    private int remainingSeconds = 3;

    private TenantDeletePresenter presenter;

    /**
     * Started in onLoaded and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer = new DeleteCountDownTimer(this, 60000, 1000);

    /**
     * Built in showConfirmDialog; onSelected dismisses it, so it expects the dialog to exist by
     * then.
     */
    private MaterialDialog confirmDialog;

    private SmsCodeObserver smsObserver;

    /**
     * A message with what 10 puts msg.obj into the code field with no further check.
     */
    private Handler smsHandler = new Handler(msg -> {
        if (msg.what == 10) {
            binding.passwordInput.setText(String.valueOf(msg.obj));
        }
        return true;
    });

    @Override
    protected void init() {
        // warningText holds the current user's bound number. onRefresh sends the code to
        // it.
        binding.warningText.setText(SessionManager.getInstance().getCurrentUser().getMobilePhone());
        // READ_SMS follows the same request-or-register pattern as init's request code 1, which
        // onRequestPermissionsResult checks.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_SMS)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(SettingAccountDeleteActivity.this, new String[]{Manifest.permission.READ_SMS}, 1);
        } else {
            registerSmsObserver();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new TenantDeletePresenter(this, this);
    }

    @Override
    protected void onDestroy() {
        countDownTimer.cancel();
        if (smsObserver != null) {
            getContentResolver().unregisterContentObserver(smsObserver);
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                registerSmsObserver();
            }
        }
    }

    /**
     * 注册短信广播 监听
     */
    private void registerSmsObserver() {
        if (smsObserver == null) {
            smsObserver = new SmsCodeObserver(SettingAccountDeleteActivity.this, smsHandler);
        }
        getContentResolver().registerContentObserver(Uri.parse("content://sms"), true, smsObserver);
    }

    @OnClick({R.id.submit_button, R.id.pay_get_code_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_button:
                if (this.checkPassword() && this.checkVerifyCode()) {
                    // The first valid tap submits the code to the presenter; later taps only
                    // advance the countdown on the button label.
                    if (remainingSeconds == 3) {
                        presenter.sendDeleteCaptcha(binding.passwordInput.getText().toString());
                    } else {
                        binding.deleteButton.setText("确  定  " + remainingSeconds);
                        remainingSeconds--;
                        if (remainingSeconds == 0) {
                            this.showConfirmDialog();
                        }
                    }
                }
                break;
            case R.id.pay_get_code_button:
                if (this.checkPassword()) {
                    // The password is checked locally first, then by the presenter. The SMS code
                    // goes out only from onRefresh.
                    presenter.validatePassword(binding.confirmInput.getText().toString());
                }
                break;
        }
    }

    private void showConfirmDialog() {
        // autoDismiss(false) keeps the dialog open after the positive click until onSelected
        // dismisses it, and cancelable(false) blocks closing it with back or an outside touch.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("系统提示");
        builder.content("注销后数据不可恢复,谨慎操作!\n因注销账户所带来的损失，由用户自行承担!");
        builder.positiveText("确定");
        builder.autoDismiss(false);
        // deleteTenant receives the untrimmed password from confirmInput and the untrimmed code
        // from passwordInput.
        builder.onPositive((dialog, which) -> presenter.deleteTenant(binding.confirmInput.getText().toString(), binding.passwordInput.getText().toString()));
        builder.negativeText("取消");
        builder.onNegative((dialog, which) -> {
            // Setting 1 means the next submit tap drops the counter to 0 and reopens this dialog.
            remainingSeconds = 1;
            dialog.dismiss();
        });
        builder.cancelable(false);
        confirmDialog = builder.build();
        confirmDialog.show();
    }

    /**
     * 检测是否已输入验证码
     */
    private boolean checkVerifyCode() {
        // Despite its name, phoneStr holds the code typed into passwordInput.
        String phoneStr = binding.passwordInput.getText().toString().trim();
        if (TextUtils.isEmpty(phoneStr)) {
            this.showTip("请输入验证码");
            binding.passwordInput.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * 检测输入的密码是否符合要求
     */
    private boolean checkPassword() {
        String password = binding.confirmInput.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            showTip("密码不能为空");
            binding.confirmInput.requestFocus();
            return false;
        }
        // Same local check as on the change-phone page: the encoded input must equal the stored
        // password of the employee with code "0000", and a missing record fails.
        Employee employee = EmployeeDao.create().findByCode("0000");
        if (employee == null || !employee.getPassword().equals(PasswordEncoder.encode(password))) {
            showTip("密码有误，请重新输入");
            binding.confirmInput.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    public void showEmpty() {
        showLoadingDialog();
    }

    @Override
    public void onLoaded() {
        showTip("验证码已发送至您的手机");
        countDownTimer.start();
        binding.passwordInput.requestFocus();
    }

    /**
     * Called once deletion succeeds: closes the confirmation dialog and replaces this page with
     * NoAccountActivity.
     */
    @Override
    public void onSelected() {
        confirmDialog.dismiss();
        // 跳转到无账户提示页面
        ActivityNavigator.startActivityFinish(this, NoAccountActivity.class, false);
    }

    // 向当前绑定的手机号发送验证码
    @Override
    public void onRefresh() {
        // Uses the bound number that init placed in warningText.
        presenter.sendPhoneDeleteCaptcha(binding.warningText.getText().toString());
    }

    @Override
    public void showLoading() {
        // Dismisses the dialog that showEmpty opened.
        dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        showTip(message);
    }

    @Override
    public void onFailed() {
        // The label shows the current value (3 after the first submit) before the counter moves to
        // 2, which starts the tap countdown traced above.
        binding.deleteButton.setText("确  定  " + remainingSeconds);
        remainingSeconds = 2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_account_delete;
    }

}
