/*
 * Builds and sends the PATCH request that changes the tenant password, with both passwords as
 * URL-encoded query parameters. It hands the raw new password to PasswordChangeCallback so the
 * local record can be synced.
 */
package com.albefen.lcyg.dxb.k.tenant;

import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.tenant.view.CaptchaView;
import com.albefen.lcyg.dxb.b.login.ApiClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class PasswordChangePresenter extends PresenterHolder<CaptchaView> {
    public PasswordChangePresenter(CaptchaView view, BaseActivity activity) {
        super(view, activity);
    }

    public void changePassword(String oldPassword, String newPassword) {
        // Encoding stops a password such as "p&ss" from starting a new parameter; it is sent as
        // "p%26ss".
        String url = "https://api.example/api/platform/tenant/password"+"?oldPassword="+ encodeParam(oldPassword)+"&newPassword="+ encodeParam(newPassword);
        // The callback gets newPassword as typed, not encoded, because it stores that value
        // locally.
        ApiClient.create().patch(url).subscribe(new PasswordChangeCallback(this, activity, newPassword));
    }

    /**
     * Returns null for null input, so the query then carries the text "null". The catch only
     * guards against UTF-8 being unsupported.
     */
    private static String encodeParam(String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
