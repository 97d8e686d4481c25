/*
 * Collects a new password after the phone login reported a new-device password failure. It then
 * repeats the captcha login with the phone, code and captchaId from the intent plus the encoded
 * password. Responses come back through the same view callbacks as on the phone screen: a reset
 * starts a data sync, the upgrade code opens UpgradeActivity and other codes show a tip. A
 * first-sync event on EventBus stores isInitData and opens EmployeeLoginActivity.
 */
package com.albefen.lcyg.dxb.login.activity;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.OnClick;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.SyncErrorCode;
import com.albefen.lcyg.dxb.presenter.SyncPresenter;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.ApkInstaller;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.util.PasswordEncoder;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.common.activity.UpgradeActivity;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.bean.UpgradeInfo;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivityCompletePasswordBinding;
import com.albefen.lcyg.dxb.login.presenter.CaptchaLoginPresenter;
import com.albefen.lcyg.dxb.register.view.CaptchaView;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompletePasswordActivity extends BaseActivity<ActivityCompletePasswordBinding> implements CaptchaView {
    /**
     * These three fields are copied from the PHONE, VERIFY_CODE and CAPTCHA_ID extras in initData.
     * Each is null when the launching intent lacks that extra.
     */
    private String phone;
    private String verifyCode;
    private String captchaId;
    private SyncPresenter loadingHelper;
    private CaptchaLoginPresenter resetPasswordPresenter;

    @Override
    protected void init() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registered before anything else so the first-sync event can reach this screen. The
        // matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        phone = getIntent().getStringExtra("PHONE");
        verifyCode = getIntent().getStringExtra("VERIFY_CODE");
        captchaId = getIntent().getStringExtra("CAPTCHA_ID");
        resetPasswordPresenter = new CaptchaLoginPresenter(this, this);
        loadingHelper = new SyncPresenter(this, this);
    }

    @Override
    public void showEmpty() {
        showLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        // 反注册
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload action) {
        if (action.type == EventType.EVENT_FIRST_SYNC_DATA) {
            Preferences.putValue("isInitData", 1);
            ActivityNavigator.startActivity(this, EmployeeLoginActivity.class);
        }
    }

    /**
     * Validation stops at the first failure: both fields filled, new password at least 6
     * characters, then equality. Both values are trimmed first, so "  abc123 " counts as 6
     * characters. Only the new password is encoded, and the code and captchaId are resent
     * unchanged.
     */
    @OnClick(R.id.submitButton)
    public void onViewClicked() {
        String passwordStr = binding.newPasswordInput.getText().toString().trim();
        String confirmPassword = binding.confirmPasswordInput.getText().toString().trim();
        if (TextUtils.isEmpty(passwordStr)) {
            showTip("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            showTip("请输入确认密码");
            return;
        }
        if (passwordStr.length() < 6) {
            showTip("新密码不能小于6位数");
            return;
        }
        if (!confirmPassword.equals(passwordStr)) {
            showTip("两次密码不一致");
            return;
        }
        resetPasswordPresenter.loginByCaptcha(phone, verifyCode,
                captchaId, PasswordEncoder.encode(passwordStr));
    }

    /**
     * Same sync trigger as on the phone screen.
     */
    @Override
    public void resetCaptcha() {
        // 同步数据
        loadingHelper.syncData(true);
    }

    /**
     * Has no new-device branch. Any code other than the upgrade code becomes a short tip instead
     * of a dialog.
     */
    @Override
    public void onUpgradeInfoLoaded(ApiResponse apiResponse) {
        if (apiResponse.getCode().equals(SyncErrorCode.UPGRADE_ERROR.getErrorCode())) {
            // Returns without action when others is null or empty, cannot be converted to
            // UpgradeInfo, or a download is already running.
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
            showTip(apiResponse.getMessage());
        }
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void showMessage(String msg) {
        showTip(msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complete_password;
    }
}
