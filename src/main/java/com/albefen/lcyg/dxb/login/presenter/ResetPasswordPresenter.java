/*
 * Covers two steps of resetting a password through one view. sendResetCaptcha requests a phone
 * captcha for the reset and reports through SendCaptchaCallback. resetPassword sends that captcha
 * with the new password and reports through ResetPasswordCallback.
 */
package com.albefen.lcyg.dxb.login.presenter;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.util.CryptoUtils;
import com.albefen.lcyg.dxb.util.PasswordEncoder;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.register.view.ProgressView;

public class ResetPasswordPresenter extends PresenterHolder<ProgressView> {
    public ResetPasswordPresenter(ProgressView view, BaseActivity activity) {
        super(view, activity);
    }

    public void sendResetCaptcha(String mobilePhone) {
        ApiClient.create().getForm("https://shop.example/api/captcha/phone", new String[]{"mobilePhone", "operateType"},
                new String[]{mobilePhone, "RESET_PW"})
                .subscribe(new SendCaptchaCallback(this, activity));
    }

    public void resetPassword(String captcha, String userName, String password) {
        // The captcha goes in the query string. The user name is encrypted with CryptoUtils under
        // a fixed key, and the password is encoded with PasswordEncoder before the PATCH.
        ApiClient.create().patchForm("https://shop.example/api/platform/tenant/reset-password?captcha=" + captcha,
                new String[]{"username", "password"}, new String[]{CryptoUtils.encrypt(userName, "CHANGEME"),
                        PasswordEncoder.encode(password)})
                .subscribe(new ResetPasswordCallback(this, activity));
    }
}
