/*
 * Starts QR code login by posting the given ticket as a query parameter, with QrLoginCallback
 * handling the response.
 */
package com.albefen.lcyg.dxb.login.presenter;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.register.view.PasswordView;

public class QrLoginPresenter extends PresenterHolder<PasswordView> {
    public QrLoginPresenter(PasswordView view, BaseActivity activity) {
        super(view, activity);
    }

    public void loginByQrCode(String ticket) {
        // The ticket is appended to the query string exactly as given.
        ApiClient.create().post("https://shop.example/api/tenant/qrcode/login?ticket=" + ticket)
                .subscribe(new QrLoginCallback(this, activity));
    }
}
