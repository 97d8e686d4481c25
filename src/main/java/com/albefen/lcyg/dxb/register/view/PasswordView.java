package com.albefen.lcyg.dxb.register.view;

import com.albefen.lcyg.dxb.core.base.ListResultView;

/**
 * The web-console QR sign-in screen: showPasswordError once the ticket is confirmed.
 */
public interface PasswordView extends ListResultView {

    void showPasswordError();
}
