/*
 * LoadView callback; CaptchaObserver passes a successful reply's data here as a String.
 */
package com.albefen.lcyg.dxb.callback;

import com.albefen.lcyg.dxb.core.base.LoadView;

public interface CaptchaView extends LoadView {
    void onCaptchaSent(String captcha);
}
