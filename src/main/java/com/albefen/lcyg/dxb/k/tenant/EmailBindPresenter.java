/*
 * Sends the two requests for binding an email. The first asks for a captcha, with the email as a
 * form field. The second is a PATCH that carries the email and the captcha as URL-encoded query
 * parameters. Each request gets its own callback, and that callback updates the view given to the
 * constructor.
 */
package com.albefen.lcyg.dxb.k.tenant;

import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.tenant.view.TenantLoadingView;
import com.albefen.lcyg.dxb.b.login.ApiClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class EmailBindPresenter extends PresenterHolder<TenantLoadingView> {
    public EmailBindPresenter(TenantLoadingView view, BaseActivity activity) {
        super(view, activity);
    }

    public void sendEmailCaptcha(String email) {
        // getForm takes parallel name and value arrays matched by position, so "email" is paired
        // with the email argument.
        ApiClient.create()
                .getForm("https://api.example/api/captcha/email/user",
                        new String[]{"email"},
                        new String[]{email})
                .subscribe(new SendEmailCaptchaCallback(this, activity));
    }

    public void bindEmail(String email, String captcha) {
        ApiClient.create().patch("https://api.example/api/platform/tenant/binding-email?email=" + encodeParam(email) + "&captcha=" + encodeParam(captcha))
                .subscribe(new BindEmailCallback(this, activity));
    }

    /**
     * Returns null for null input, and concatenation then writes the text "null" into the URL.
     * Every JVM supports UTF-8, so the catch is not expected to run.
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
