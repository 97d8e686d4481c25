/*
 * Resets a password by SMS: it sends a code to a phone number, counts down before a resend, can
 * fill the code from incoming SMS, and submits the new password. init requests READ_SMS, or
 * registers SmsCodeObserver at once if the permission is already held; the observer feeds
 * smsHandler, which writes the code into confirmInput. Clicks pass a repeat-click filter before
 * onClickBody sends the code or runs submitPasswordReset. ResetPasswordPresenter answers through
 * hideProgress when the code is sent and showProgress when the reset succeeds.
 */
package com.albefen.lcyg.dxb.login.activity;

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

import butterknife.OnClick;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.login.presenter.ResetPasswordPresenter;
import com.albefen.lcyg.dxb.register.view.ProgressView;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivityForgetPwdBinding;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.support.observer.SmsCodeObserver;
import com.albefen.lcyg.dxb.util.InputValidator;
import com.albefen.lcyg.dxb.util.PermissionUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ForgetPasswordActivity extends BaseActivity<ActivityForgetPwdBinding> implements ProgressView {

    private ResetPasswordPresenter forgetPresenter;

    private SmsCodeObserver smsObserver;
    /**
     * Message 10 carries the code in obj; returning true marks every message handled.
     */
    private Handler smsHandler = new Handler(msg -> {
        int what = msg.what;
        if (what == 10) {
            String phone = binding.newPasswordInput.getText().toString().trim();
            // The code is filled in only while the phone field holds a valid mobile number.
            if (!TextUtils.isEmpty(phone) && InputValidator.isMobile(phone)) {
                // 获取验证码
                binding.confirmInput.setText(String.valueOf(msg.obj));
            }
        }
        return true;
    });

    @Override
    public void showProgress() {
        showTip("密码重置成功");
        finish();
    }

    @Override
    public void showMessage(String message) {
        super.showTip(message);
    }

    @Override
    public void showEmpty() {
        super.showLoadingDialog();
    }

    @Override
    public void showLoading() {
        super.dismissLoading();
    }

    @Override
    public void hideProgress() {
        // Starts the 60-second resend countdown and moves focus to the code field.
        resendCountdownTimer.start();
        binding.confirmInput.requestFocus();
        showMessage("验证码已发送！");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void init() {
        // Request code 1 is matched in onRequestPermissionsResult.
        if (PermissionUtils.lacksReadSmsPermission(this)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_SMS}, 1);
        } else {
            registerSmsObserver();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // An empty result from a cancelled request, or a denial, leaves no observer, so the
            // code must be typed.
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                registerSmsObserver();
            }
        }
    }

    private void registerSmsObserver() {
        if (smsObserver == null) {
            smsObserver = new SmsCodeObserver(this, smsHandler);
        }
        getContentResolver().registerContentObserver(Uri.parse("content://sms"), true, smsObserver);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        forgetPresenter = new ResetPasswordPresenter(this, this);
    }


    /**
     * 60000 ms total at 1000 ms steps gives 60 ticks; the timer exists before init runs.
     */
    private CountDownTimer resendCountdownTimer = new ForgetPasswordCountDownTimer(this, 60000L, 1000L);


    private void submitPasswordReset() {
        // Checks run in order, and the first failure shows a tip and stops: phone empty, phone
        // format, code empty, then the password checks below.
        String phone = binding.newPasswordInput.getText().toString().trim();
        String captcha = binding.confirmInput.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showTip("请输入手机号码");
            return;
        }
        if (!InputValidator.isMobile(phone)) {
            showMessage("请输入正确手机号");
            return;
        }
        if (TextUtils.isEmpty(captcha)) {
            showTip("请输入短信验证码");
            return;
        }
        // The new password is read from codeInput and the repeat from phoneInput.
        String newPassword = binding.codeInput.getText().toString().trim();
        String newRepeatPassword = binding.phoneInput.getText().toString().trim();

        if (TextUtils.isEmpty(newPassword)) {
            showTip("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(newRepeatPassword)) {
            showTip("请输入确认密码");
            return;
        }
        // Length is checked on the trimmed text: "12345" is rejected and "123456" passes.
        if (newPassword.length() < 6) {
            showTip("新密码不能小于6位数");
            return;
        }
        if (!newRepeatPassword.equals(newPassword)) {
            showTip("两次密码不一致");
            return;
        }
        // 重置密码
        forgetPresenter.resetPassword(captcha, phone, newPassword);
    }

    @OnClick({R.id.sms_send_button, R.id.submit_button})
    public void onClick(View view) {
        // Both buttons arrive here; the join point carries the clicked view to the around advice.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        onClickAroundAdvice(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void onClickBody(ForgetPasswordActivity activity, View view, JoinPoint joinPoint) {
        if (view.getId() == R.id.submit_button) {
            activity.submitPasswordReset();
        } else if (view.getId() == R.id.sms_send_button) {
            // Same phone checks as on submit; the countdown starts only when the presenter calls
            // hideProgress.
            String phone = activity.binding.newPasswordInput.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                activity.showTip("请输入手机号码");
                return;
            }
            if (!InputValidator.isMobile(phone)) {
                activity.showMessage("请输入正确手机号");
                return;
            }

            // 发送短信验证码
            activity.forgetPresenter.sendResetCaptcha(phone);
        }
    }

    // 过滤快速重复点击
    private static final void onClickAroundAdvice(ForgetPasswordActivity activity, View view, JoinPoint joinPoint,
                                                  NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Takes the first View argument; a fast repeat is dropped without feedback.
        View clickedView = null;
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            onClickBody(activity, view, proceedingJoinPoint);
        }
    }

    @Override
    protected void onDestroy() {
        // The observer is unregistered only if it was created.
        resendCountdownTimer.cancel();
        if (smsObserver != null) {
            getContentResolver().unregisterContentObserver(smsObserver);
        }
        super.onDestroy();
    }

    /**
     * Built once in the static block, before any click reaches onClick.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ForgetPasswordActivity.java", ForgetPasswordActivity.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.albefen.lcyg.dxb.login.activity.ForgetPasswordActivity", "android.view.View", "view", "", "void"), 85);
    }

}
