/*
 * Sends the requests behind deleting a tenant: a captcha check, a password check, a phone captcha
 * request and the deletion itself. Each method builds one request and subscribes its own callback,
 * and that callback updates the TenantStateView given to the constructor. Both the password check
 * and the deletion pass the password through PasswordEncoder.encode before it leaves this class.
 */
package com.albefen.lcyg.dxb.k.tenant;

import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.tenant.view.TenantStateView;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.util.PasswordEncoder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class TenantDeletePresenter extends PresenterHolder<TenantStateView> {

    public TenantDeletePresenter(TenantStateView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * The argument is sent as the captcha query value, with operateType fixed to "delete", and it
     * is URL-encoded first.
     */
    public void sendDeleteCaptcha(String secrete) {
        ApiClient.create().get("https://api.example/api/captcha/validation/user" + "?operateType=delete&captcha=" + encodeParam(secrete))
                .subscribe(new SendDeleteCaptchaCallback(this, activity));
    }

    public void validatePassword(String password) {
        // The form pairs "password" with the encoder's output by array position, so only the
        // encoded form is sent.
        ApiClient.create()
                .getForm("https://api.example/api/platform/tenant/val-password",
                        new String[]{"password"},
                        new String[]{PasswordEncoder.encode(password)})
                .subscribe(new ValidatePasswordCallback(this, activity));
    }

    public void sendPhoneDeleteCaptcha(String phone) {
        // operateType is "delete" here, where PhoneBindPresenter sends "bind" to the same captcha
        // path.
        ApiClient.create().get("https://api.example/api/captcha/phone/user" + "?mobilePhone=" + encodeParam(phone) + "&operateType=delete")
                .subscribe(new SendPhoneDeleteCaptchaCallback(this, activity));
    }

    public void deleteTenant(String password, String captcha) {
        // The password is encoded by PasswordEncoder first and then URL-encoded, so any '+', '/'
        // or '=' in the encoder's output is percent-escaped and cannot split the query.
        ApiClient.create().delete("https://api.example/api/platform/tenant/delete" + "?password=" + encodeParam(PasswordEncoder.encode(password)) + "&captcha=" + encodeParam(captcha))
                .subscribe(new DeleteTenantCallback(this, activity));
    }

    /**
     * Returns null for null input, so the query carries the text "null". The catch only guards
     * against UTF-8 being unsupported.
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
