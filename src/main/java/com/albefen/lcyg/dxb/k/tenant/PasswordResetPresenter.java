/*
 * Sends the requests of a password reset: checking a password, asking for a phone captcha,
 * validating that captcha and resetting the password. Each method builds one request through
 * ApiClient and subscribes a step callback bound to this presenter and its activity. checkPassword
 * uses SecurityStepOneCallback, requestCaptcha uses Two, checkCaptcha uses Three and resetPassword
 * uses Four. Passwords pass through PasswordEncoder.encode before they are sent.
 */
package com.albefen.lcyg.dxb.k.tenant;

import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.util.PasswordEncoder;
import com.albefen.lcyg.dxb.tenant.view.PasswordResetView;

/**
 * 密码修改 Presenter
 */
public class PasswordResetPresenter extends PresenterHolder<PasswordResetView> {

    public PasswordResetPresenter(PasswordResetView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * 校验验证码
     *
     * @param captcha 收到的验证码
     */
    public void checkCaptcha(String captcha) {
        // The captcha goes into the query string as given, beside operateType RESET.
        ApiClient.create().get("https://service.example/api/captcha/validation/user?operateType=RESET&captcha=" + captcha).subscribe(new SecurityStepThreeCallback(this, this.activity));
    }

    /**
     * 校验密码
     *
     * @param password 密码
     */
    public void checkPassword(String password) {
        String encodePwd = PasswordEncoder.encode(password);
        // getForm takes parallel name and value arrays; here the single field password carries the
        // encoded value.
        ApiClient.create().getForm("https://service.example/api/platform/tenant/val-password", new String[]{"password"}, new String[]{encodePwd}).subscribe(new SecurityStepOneCallback(this, this.activity));
    }

    /**
     * 重置密码
     *
     * @param password    密码
     * @param captcha     验证码
     * @param operateType 操作类型
     */
    public void resetPassword(String password, String captcha, String operateType) {
        String encodePwd = PasswordEncoder.encode(password);
        // Only the password is encoded; captcha and operateType are appended to the query as
        // passed in.
        ApiClient.create().delete("https://service.example/api/platform/tenant/reset?operateType=" + operateType + "&captcha=" + captcha + "&password=" + encodePwd).subscribe(new SecurityStepFourCallback(this, this.activity));
    }

    /**
     * 请求验证码
     */
    public void requestCaptcha() {
        ApiClient.create().get("https://service.example/api/captcha/phone/user?operateType=RESET").subscribe(new SecurityStepTwoCallback(this, this.activity));
    }

}
