/*
 * Outcome callbacks for the password-reset steps, alongside the loading and message calls of
 * LoadView.
 */
package com.albefen.lcyg.dxb.tenant.view;

import com.albefen.lcyg.dxb.core.base.LoadView;

/**
 * 修改密码 View
 */
public interface PasswordResetView extends LoadView {

    void onLoaded();

    void onFailed();

    void onResetDone();

    void onRefresh();

}
