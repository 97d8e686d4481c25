package com.albefen.lcyg.dxb.register.view;

import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.LoadView;

/**
 * The admin sign-in screens (SMS code, password, new-device password). resetCaptcha is told when
 * the sign-in is accepted (the screen then starts the first sync), onUpgradeInfoLoaded gets a
 * refused answer (new device, upgrade needed or a plain message).
 */
public interface CaptchaView extends LoadView {

    void resetCaptcha();

    void onUpgradeInfoLoaded(ApiResponse response);
}
