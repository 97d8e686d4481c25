/*
 * Starts account login by posting the user name, the encoded password and a device string, and
 * lets AccountLoginCallback handle the response.
 */
package com.albefen.lcyg.dxb.login.presenter;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.util.DeviceUtils;
import com.albefen.lcyg.dxb.util.PasswordEncoder;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.register.view.CaptchaView;

public class AccountLoginPresenter extends PresenterHolder<CaptchaView> {

    public AccountLoginPresenter(CaptchaView view, BaseActivity activity) {
        super(view, activity);
    }

    public void login(String userName, String password) {
        // Keys and values pair by position, so both arrays must keep the same order and length.
        // The password is encoded before it is sent.
        ApiClient.create().postForm("https://shop.example/api/tenant/client/login", new String[]{"username", "password", "device"},
                new String[]{userName, PasswordEncoder.encode(password), "A@" + DeviceUtils.getDeviceId()})
                .subscribe(new AccountLoginCallback(this, activity, userName));
    }
}
