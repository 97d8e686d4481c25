/*
 * Drives SMS-code login for an admin phone number. The user enters a phone number and taps send,
 * which asks CaptchaPresenter for a code; the returned captchaId and the typed or auto-filled code
 * then go to CaptchaLoginPresenter. When read-SMS permission is held, a content observer on the
 * SMS store feeds codes through smsHandler into the code field. The presenters are built in
 * initData and report back through the view callbacks here, which can start a data sync, open the
 * password-completion or upgrade screen, or show a message. A first-sync event on EventBus marks
 * local data as initialized and moves on to EmployeeLoginActivity.
 */
package com.albefen.lcyg.dxb.login.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.support.observer.SmsCodeObserver;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.ApkInstaller;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.FragmentUtils;
import com.albefen.lcyg.dxb.util.InputValidator;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.util.PermissionUtils;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.util.SoftKeyBoardListener;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.PageUrl;
import com.albefen.lcyg.dxb.enums.SyncErrorCode;
import com.albefen.lcyg.dxb.presenter.CaptchaPresenter;
import com.albefen.lcyg.dxb.presenter.SyncPresenter;
import com.albefen.lcyg.dxb.callback.CaptchaView;
import com.albefen.lcyg.dxb.common.activity.PrivacyWebActivity;
import com.albefen.lcyg.dxb.common.activity.UpgradeActivity;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.bean.UpgradeInfo;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivityAdminPhoneLoginBinding;
import com.albefen.lcyg.dxb.login.fragment.UserAgreementDialogFragment;
import com.albefen.lcyg.dxb.login.presenter.CaptchaLoginPresenter;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements two CaptchaView interfaces, one from register.view and one from callback. This one
 * instance is handed to all three presenters built in initData.
 */
public class AdminPhoneLoginActivity extends BaseActivity<ActivityAdminPhoneLoginBinding> implements com.albefen.lcyg.dxb.register.view.CaptchaView, CaptchaView {
    private CountDownTimer countDownTimer;
    private Handler smsHandler;
    /**
     * Id delivered by onCaptchaSent and empty until a code has been sent. Both submitLogin and the
     * SMS auto-fill refuse to proceed while it is empty.
     */
    private String captchaId;
    private SmsCodeObserver smsObserver;
    private SyncPresenter loadingHelper;
    private CaptchaPresenter smsCodePresenter;
    private CaptchaLoginPresenter loginPresenter;

    public AdminPhoneLoginActivity() {
        // Created in the constructor, before any view exists. It runs 60000 ms in 1000 ms steps,
        // so 60 ticks, once onCaptchaSent starts it, and onDestroy cancels it.
        countDownTimer = new AdminPhoneLoginCountDownTimer(this, 60 * 1000, 1000);
        // Messages with what 10 carry the code in obj. The code is written into the field only
        // when the phone field holds a valid number and a captchaId exists, so an SMS that arrives
        // before send was tapped is ignored. Returning true marks every message as handled.
        smsHandler = new Handler(msg -> {
            if (msg.what == 10) {
                String phone = binding.phoneInput.getText().toString().trim();
                if (!TextUtils.isEmpty(phone) && InputValidator.isPhoneNumber(phone) && !TextUtils.isEmpty(captchaId)) {
                    binding.codeInput.setText(String.valueOf(msg.obj));
                }
            }
            return true;
        });
    }

    /**
     * 注册短信验证码观察者
     * 需要读取短信的权限
     */
    private void registerSmsObserver() {
        // One observer instance is kept, so the field that onDestroy unregisters is the same one
        // registered by the dialog dismissal, the direct path or the permission result.
        if (smsObserver == null) {
            smsObserver = new SmsCodeObserver(this, smsHandler);
        }
        // Passing true for notifyForDescendants means changes under any sms sub-URI also notify
        // the observer.
        this.getContentResolver().registerContentObserver(Uri.parse("content://sms"), true, smsObserver);
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a tip: phone present, phone
     * valid, captchaId present, code present, then code at least 6 characters. For example, a code
     * of 12345 passes the empty check but fails the length check. The password argument is null
     * here, while CompletePasswordActivity makes the same call with an encoded password.
     */
    private void submitLogin() {
        // 验证电话是否输入
        String phoneStr = binding.phoneInput.getText().toString().trim();
        if (TextUtils.isEmpty(phoneStr)) {
            showTip("请填写手机号");
            return;
        }
        if (!InputValidator.isPhoneNumber(phoneStr)) {
            showTip("请输入正确手机号");
            return;
        }
        // 没有验证码id 说明验证码不正确
        if (TextUtils.isEmpty(captchaId)) {
            showTip("验证码错误");
            return;
        }
        // 验证验证码输入
        String codeStr = binding.codeInput.getText().toString().trim();
        if (TextUtils.isEmpty(codeStr)) {
            showTip("请填写验证码");
            return;
        }
        if (codeStr.length() < 6) {
            showTip("验证码错误");
            return;
        }
        loginPresenter.loginByCaptcha(phoneStr, codeStr, captchaId, null);
    }

    /**
     * Stores the id that submitLogin and the SMS auto-fill need, starts the 60-second countdown
     * and moves focus to the code field.
     */
    @Override
    public void onCaptchaSent(String captchaId) {
        this.captchaId = captchaId;
        this.countDownTimer.start();
        this.binding.codeInput.requestFocus();
        showTip("验证码已发送");
    }

    @Override
    protected void init() {
        // 监听键盘显示及隐藏
        SoftKeyBoardListener.attach(this, (isShow, height) -> {
            if (isShow) {
                // 显示键盘
                binding.scrollView.smoothScrollTo(0, height);
                // 隐藏警告文字
                binding.hintText.setVisibility(View.GONE);
            } else {
                // 收起键盘
                handler.post(() -> {
                    // 显示警告文字
                    binding.hintText.setVisibility(View.VISIBLE);
                });
            }
        });
        //  用户协议
        if (!Preferences.getBoolean("isAgreePrivacy", false)) {
            UserAgreementDialogFragment fragment = UserAgreementDialogFragment.newInstance();
            fragment.setOnDismissListener(dialog -> {
                AppHelper.init(this);
                // 判断是否有短信读取权限
                if (!PermissionUtils.lacksReadSmsPermission(this)) {
                    // 注册数据观察者
                    registerSmsObserver();
                }
            });
            FragmentUtils.showDialog(this, fragment);
        } else {
            // 判断是否有短信读取权限
            if (!PermissionUtils.lacksReadSmsPermission(this)) {
                // 注册数据观察者
                registerSmsObserver();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Moves the task to the background instead of calling super, so back never returns from
        // this screen.
        moveTaskToBack(false);
    }

    @OnClick({R.id.loginButton, R.id.backButton, R.id.passwordLoginButton, R.id.privacyButton, R.id.sendCodeButton, R.id.tryPasswordButton})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.loginButton:
                // 登录
                submitLogin();
                break;
            case R.id.backButton:
                // 清空电话
                binding.phoneInput.setText("");
                binding.phoneInput.requestFocus();
                // 清空验证码
                binding.codeInput.setText("");
                break;
            case R.id.passwordLoginButton:
                // Opens AdminPasswordLoginActivity without extras, while tryPasswordButton below
                // opens it with IS_TRY set to true.
                ActivityNavigator.startActivityFinish(this, AdminPasswordLoginActivity.class, false);
                break;
            case R.id.privacyButton:
                // 查看用户协议
                ActivityNavigator.startActivityWithExtras(this, PrivacyWebActivity.class, new String[]{"DATA"}, new Object[]{PageUrl.USER.getUrl()}, false);
                break;
            case R.id.sendCodeButton:
                // 验证电话
                String phoneStr = binding.phoneInput.getText().toString().trim();
                if (TextUtils.isEmpty(phoneStr)) {
                    showTip("手机不能为空");
                } else if (!InputValidator.isPhoneNumber(phoneStr)) {
                    showTip("请输入正确手机号！");
                } else {
                    // 发送验证码
                    smsCodePresenter.sendCaptcha(phoneStr);
                }
                break;
            case R.id.tryPasswordButton:
                ActivityNavigator.startActivityWithExtras(this, AdminPasswordLoginActivity.class,
                        new String[]{"IS_TRY"}, new Object[]{true}, false);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // 取消定时器
        countDownTimer.cancel();
        // 反注册
        EventBus.getDefault().unregister(this);
        if (smsObserver != null) {
            getContentResolver().unregisterContentObserver(smsObserver);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload action) {
        // Runs on the main thread. Only EVENT_FIRST_SYNC_DATA is handled: it stores isInitData as
        // 1 before opening EmployeeLoginActivity, and every other type is ignored.
        if (action.type == EventType.EVENT_FIRST_SYNC_DATA) {
            Preferences.putValue("isInitData", 1);
            ActivityNavigator.startActivity(this, EmployeeLoginActivity.class);
        }
    }

    @OnTextChanged(value = R.id.phoneInput, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onLoginPhoneEtAfterChanged(Editable editable) {
        // 动态绑定 backButton 是否显示
        this.binding.backButton.setVisibility(TextUtils.isEmpty(editable.toString().trim()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 with its first result granted registers the observer. An empty result
        // array does nothing.
        if (requestCode == 1 && grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // 注册数据观察者
            registerSmsObserver();
        }
    }

    /**
     * Presenter callback that starts a data sync through SyncPresenter with true.
     */
    @Override
    public void resetCaptcha() {
        // 同步数据
        loadingHelper.syncData(true);
    }

    @Override
    public void showEmpty() {
        super.showLoadingDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_admin_phone_login;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registration here is paired with the unregister in onDestroy. Each presenter receives
        // this activity for both constructor arguments.
        EventBus.getDefault().register(this);
        smsCodePresenter = new CaptchaPresenter(this, this);
        loginPresenter = new CaptchaLoginPresenter(this, this);
        loadingHelper = new SyncPresenter(this, this);
    }

    /**
     * Routes responses by code. A new-device password failure opens CompletePasswordActivity with
     * the current phone, typed code and captchaId, so that screen can repeat the captcha login
     * with a password. The upgrade code opens UpgradeActivity, and any other code shows its
     * message in a dialog.
     */
    @Override
    public void onUpgradeInfoLoaded(ApiResponse apiResponse) {
        if (apiResponse.getCode().equals(SyncErrorCode.LOGIN_NEW_DEVICE_PASSWORD_FAILED_ERROR.getErrorCode())) {
            String phoneStr = binding.phoneInput.getText().toString().trim();
            String verifyCode = binding.codeInput.getText().toString().trim();
            ActivityNavigator.startActivityWithExtras(this, CompletePasswordActivity.class,
                    new String[]{"PHONE", "VERIFY_CODE", "CAPTCHA_ID"}, new String[]{phoneStr, verifyCode, captchaId}, false);
        } else if (apiResponse.getCode().equals(SyncErrorCode.UPGRADE_ERROR.getErrorCode())) {
            // The upgrade path returns without action when others is null or empty, when it cannot
            // be turned into an UpgradeInfo, or while ApkInstaller reports a download in progress.
            Map other = apiResponse.getOthers();
            if (other == null || other.isEmpty())
                return;
            UpgradeInfo version = JsonUtil.toBean(other, UpgradeInfo.class);
            if (version == null) {
                return;
            }
            // 判断是否正在升级安装
            if (ApkInstaller.isDownloading())
                return;
            ActivityNavigator.startActivityWithExtras(this, UpgradeActivity.class, new String[]{"VERSION"}, new Object[]{version}, false);
        } else {
            showMessageDialog(apiResponse.getMessage());
        }
    }

    @Override
    public void showLoading() {
        super.dismissLoading();
    }

    @Override
    public void showMessage(String msg) {
        super.showTip(msg);
    }
}
