package com.albefen.lcyg.dxb.register.view;

import com.albefen.lcyg.dxb.core.base.LoadView;

/**
 * The tenant registration screen: the referrer list address, the referrer codes (or showFailure
 * when none could be had), the id of the sent SMS code and the accepted registration.
 */
public interface RegisterView extends LoadView {

    void showReferrerUrl(String url);

    void showUserCodes(String[] codes);

    void showFailure();

    void showCaptchaId(String captchaId);

    void showRegisterSuccess();
}
