/*
 * Requests a login captcha for a phone number and sends the reply to CaptchaObserver.
 */
package com.albefen.lcyg.dxb.presenter;

import com.albefen.lcyg.dxb.callback.CaptchaView;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.b.login.ApiClient;

public class CaptchaPresenter extends PresenterHolder<CaptchaView> {
    public CaptchaPresenter(CaptchaView view, BaseActivity activity) {
        super(view, activity);
    }
    public void sendCaptcha(String phone){
        // An empty phone is dropped by toParamMap, so only operateType is sent.
        ApiClient.create().getForm("https://server.example/api/captcha/phone", new String[]{"mobilePhone", "operateType"}, new String[]{phone, "LOGIN"}).subscribe(new CaptchaObserver(this, activity));
    }
}
