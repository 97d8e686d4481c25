package com.albefen.lcyg.dxb.register.view;

import com.albefen.lcyg.dxb.core.base.LoadView;

/**
 * The forgotten-password screen: hideProgress once the reset code is sent, showProgress once the
 * new password is accepted.
 */
public interface ProgressView extends LoadView {

    void hideProgress();

    void showProgress();
}
