/*
 * Sends a GET to the logout endpoint and lets LogoutCallback report to the StatusView whether it
 * succeeded.
 */
package com.albefen.lcyg.dxb.presenter;

import com.albefen.lcyg.dxb.callback.StatusView;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.b.login.ApiClient;

public class LogoutPresenter extends PresenterHolder<StatusView> {

    public LogoutPresenter(StatusView view, BaseActivity activity) {
        super(view, activity);
    }

    public void logout(boolean loading) {
        ApiClient.create().get("https://service.example/api/tenant/logout").subscribe(new LogoutCallback(this, activity, loading));
    }

    /**
     * Same as logout(true), so the view calls and messages are made, not only the status change.
     */
    public void logout() {
        logout(true);
    }
}
