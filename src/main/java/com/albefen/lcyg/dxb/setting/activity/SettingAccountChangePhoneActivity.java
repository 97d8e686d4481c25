/*
 * Rebinds the account to a new phone number: the user enters the login password and a new number,
 * asks PhoneBindPresenter to text a code, then submits the number and code together. Once READ_SMS
 * is granted, init registers an SmsCodeObserver on the SMS content provider, and smsHandler can
 * fill the code in automatically. The presenter reports back through the TenantListView callbacks:
 * onLoaded starts the 60-second timer, and onFailed shows the "phone changed" tip and finishes
 * with the new number as the result. On this screen binding.codeInput holds the phone number and
 * binding.phoneInput holds the verification code.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.content.pm.PackageManager;
import android.Manifest;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.OnClick;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.databinding.ActivitySettingAccountChangePhoneBinding;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.support.observer.SmsCodeObserver;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.InputValidator;
import com.albefen.lcyg.dxb.util.PasswordEncoder;
import com.albefen.lcyg.dxb.util.PermissionUtils;
import com.albefen.lcyg.dxb.k.tenant.PhoneBindPresenter;
import com.albefen.lcyg.dxb.tenant.view.TenantListView;

/**
 * 通过输入新手机号码获取验证码修改绑定手机号
 */
public class SettingAccountChangePhoneActivity extends BaseActivity<ActivitySettingAccountChangePhoneBinding> implements TenantListView {
    // 验证码计时器
    private CountDownTimer countDownTimer = new PhoneCodeCountDownTimer(this, 60000, 1000);

    /**
     * Assigned in initData; onViewClicked dereferences it, so it expects initData to have run
     * before any button tap.
     */
    private PhoneBindPresenter presenter;

    /**
     * Created on the first registration and kept, so onDestroy can unregister that same instance;
     * it stays null if READ_SMS is never granted, hence the null check in onDestroy.
     */
    private SmsCodeObserver smsObserver;

    /**
     * Built with the Looper of the thread that constructs the activity. A message with what 10
     * puts msg.obj into the code field, but only when codeInput already holds a valid phone
     * number, so an auto-read code is ignored until the user has typed a number. Returning true
     * marks every message as handled.
     */
    private Handler smsHandler = new Handler(msg -> {
        if (msg.what == 10) {
            String code = binding.codeInput.getText().toString().trim();
            if (!TextUtils.isEmpty(code) && InputValidator.isValidPhone(code)) {
                binding.phoneInput.setText(String.valueOf(msg.obj));
            }
        }
        return true;
    });

    @Override
    protected void init() {
        // Without READ_SMS, the request uses code 1 and registration waits for
        // onRequestPermissionsResult; if the request is denied, no observer is registered and the
        // code must be typed by hand.
        if (PermissionUtils.lacksReadSmsPermission(SettingAccountChangePhoneActivity.this)) {
            ActivityCompat.requestPermissions(SettingAccountChangePhoneActivity.this, new String[]{Manifest.permission.READ_SMS}, 1);
        } else {
            registerSmsObserver();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new PhoneBindPresenter(this, this);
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
            // An empty grantResults (an interrupted request) or a denial leaves the observer
            // unregistered.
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
            smsObserver = new SmsCodeObserver(this, smsHandler);
        }
        getContentResolver().registerContentObserver(Uri.parse("content://sms"), true, smsObserver);
    }

    @OnClick({R.id.submit_button, R.id.pay_get_code_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_button:
                // Submitting repeats the password and phone checks and then requires a non-empty
                // code; bindPhone receives the trimmed number from codeInput and the untrimmed
                // code from phoneInput.
                if (this.checkPhoneForm() && this.checkVerifyCode()) {
                    presenter.bindPhone(binding.codeInput.getText().toString().trim(), binding.phoneInput.getText().toString());
                }
                break;
            case R.id.pay_get_code_button:
                // A code can only be requested after the password matches locally and the number
                // passes InputValidator.
                if (this.checkPhoneForm()) {
                    presenter.sendPhoneCaptcha(binding.codeInput.getText().toString().trim());
                }
                break;
        }
    }

    /**
     * 检测是否已输入验证码
     */
    private boolean checkVerifyCode() {
        // Despite its name, phoneStr holds the verification code typed into phoneInput.
        String phoneStr = binding.phoneInput.getText().toString().trim();
        if (TextUtils.isEmpty(phoneStr)) {
            this.showTip("请输入验证码");
            binding.phoneInput.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * 检测输入的密码和手机号是否符合要求
     */
    private boolean checkPhoneForm() {
        String password = binding.passwordInput.getText().toString().trim();
        String phone = binding.codeInput.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            showTip("密码不能为空");
            binding.passwordInput.requestFocus();
            return false;
        }
        // The typed password is encoded and compared with the password stored on the employee
        // found by code "0000"; a missing record counts as a wrong password.
        Employee employee = EmployeeDao.create().findByCode("0000");
        if (employee == null || !employee.getPassword().equals(PasswordEncoder.encode(password))) {
            showTip("密码有误，请重新输入");
            binding.passwordInput.requestFocus();
            return false;
        }
        // Checks run in order (password, then empty number, then number format); the first failure
        // shows its tip, focuses that field and stops.
        if (TextUtils.isEmpty(phone)) {
            showTip("请输入手机号");
            binding.codeInput.requestFocus();
            return false;
        }
        if (!InputValidator.isValidPhone(phone)) {
            showTip("请输入正确的手机号");
            binding.codeInput.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Opens the loading dialog; showLoading is the callback that dismisses it.
     */
    @Override
    public void showEmpty() {
        showLoadingDialog();
    }

    /**
     * Called after the code is sent: starts the resend countdown (60000 ms, 1000 ms ticks) and
     * moves focus to the code field.
     */
    @Override
    public void onLoaded() {
        showTip("验证码已发送至您的手机");
        countDownTimer.start();
        binding.phoneInput.requestFocus();
    }

    @Override
    public void onFailed() {
        // Shows the "phone number changed" tip and finishes with result code 107 and extra "PHONE"
        // set to the untrimmed number from codeInput.
        showMessage("手机号修改成功");
        ActivityNavigator.finishWithResultExtras(this, 107, new String[]{"PHONE"}, new Object[]{binding.codeInput.getText().toString()});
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
        return R.layout.activity_setting_account_change_phone;
    }
}
