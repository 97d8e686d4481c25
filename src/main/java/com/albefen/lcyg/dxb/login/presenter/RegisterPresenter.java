package com.albefen.lcyg.dxb.login.presenter;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.register.view.RegisterView;
import com.albefen.lcyg.dxb.util.PasswordEncoder;

/**
 * Tenant registration: the addresses the form needs (the referrer list), the referrer accounts,
 * the SMS code and the registration itself. Each answer goes to RegisterCallback with its step.
 */
public class RegisterPresenter extends PresenterHolder<RegisterView> {

    public RegisterPresenter(RegisterView view, BaseActivity activity) {
        super(view, activity);
    }

    public void loadUrls() {
        ApiClient.create().get("https://api.example/api/platform/urls")
                .subscribe(new RegisterCallback(this, activity, RegisterCallback.URLS));
    }

    /**
     * url is the referrer list address that loadUrls handed to the view.
     */
    public void loadUserCodes(String url) {
        ApiClient.create().get(url).subscribe(new RegisterCallback(this, activity, RegisterCallback.USER_CODES));
    }

    public void sendCaptcha(String mobilePhone) {
        ApiClient.create().getForm("https://api.example/api/captcha/phone", new String[]{"mobilePhone", "operateType"},
                new String[]{mobilePhone, "REGISTER"})
                .subscribe(new RegisterCallback(this, activity, RegisterCallback.CAPTCHA));
    }

    /**
     * The password is encoded like the login screens do; captchaId is the id of the sent code and
     * sourceType how the user came to know the app (1 recommend, 2 advertisement, 3 other).
     */
    public void register(String username, String mobilePhone, String password, String captcha, String captchaId,
                         String referrer, int sourceType) {
        ApiClient.create().postForm("https://api.example/api/platform/tenant/register",
                new String[]{"username", "mobilePhone", "password", "captcha", "captchaId", "referrer", "sourceType"},
                new String[]{username, mobilePhone, PasswordEncoder.encode(password), captcha, captchaId, referrer,
                        String.valueOf(sourceType)})
                .subscribe(new RegisterCallback(this, activity, RegisterCallback.REGISTER));
    }
}
