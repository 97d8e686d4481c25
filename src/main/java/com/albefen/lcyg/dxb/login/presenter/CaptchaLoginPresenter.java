/*
 * Starts login by phone and captcha. It posts the phone number, the captcha, its id, the password
 * and a device string, and hands the response to CaptchaLoginCallback with the phone number as the
 * user name.
 */
package com.albefen.lcyg.dxb.login.presenter;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.util.DeviceUtils;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.register.view.CaptchaView;

public class CaptchaLoginPresenter extends PresenterHolder<CaptchaView> {

    public CaptchaLoginPresenter(CaptchaView view, BaseActivity activity) {
        super(view, activity);
    }

    public void loginByCaptcha(String mobilePhone, String captcha, String captchaId, String password) {
        // Unlike the account login, the password is sent as given and is not encoded here.
        ApiClient.create().postForm("https://shop.example/api/tenant/client/captcha/login", new String[]
                {"mobilePhone", "captcha", "captchaId", "password", "device"}, new String[]
                {mobilePhone, captcha, captchaId, password, "A@" + DeviceUtils.getDeviceId()})
                .subscribe(new CaptchaLoginCallback(this, activity, mobilePhone));
    }
}
