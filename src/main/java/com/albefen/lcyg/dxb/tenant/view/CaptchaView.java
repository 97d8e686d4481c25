/*
 * View told when a captcha has been sent, beside LoadView's calls.
 */
package com.albefen.lcyg.dxb.tenant.view;

import com.albefen.lcyg.dxb.core.base.LoadView;

public interface CaptchaView extends LoadView {

    void onCaptchaSent();

}
