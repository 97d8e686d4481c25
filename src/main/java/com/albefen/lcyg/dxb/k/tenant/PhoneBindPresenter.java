/*
 * Sends the two requests for binding a phone number. The first asks for a captcha with operateType
 * "bind". The second is a PATCH that carries the phone and the captcha as URL-encoded query
 * parameters. Each request gets its own callback, which updates the list view given to the
 * constructor.
 */
package com.albefen.lcyg.dxb.k.tenant;

import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.tenant.view.TenantListView;
import com.albefen.lcyg.dxb.b.login.ApiClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class PhoneBindPresenter extends PresenterHolder<TenantListView> {

    public PhoneBindPresenter(TenantListView view, BaseActivity activity) {
        super(view, activity);
    }

    public void sendPhoneCaptcha(String phone) {
        // The names and values arrays are matched by position, so "mobilePhone" is paired with
        // phone and "operateType" with the fixed value "bind".
        ApiClient.create()
                .getForm("https://api.example/api/captcha/phone/user",
                        new String[]{"mobilePhone", "operateType"},
                        new String[]{phone, "bind"})
                .subscribe(new SendPhoneCaptchaCallback(this, activity));
    }

    public void bindPhone(String phone, String captcha) {
        // Phone and captcha are encoded before concatenation. For example, "+86 1" becomes
        // "%2B86+1", so a leading '+' is not read as a space.
        ApiClient.create().patch("https://api.example/api/platform/tenant/binding-phone" + "?mobilePhone=" + encodeParam(phone)+"&captcha="+ encodeParam(captcha))
                .subscribe(new BindPhoneCallback(this, activity));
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
