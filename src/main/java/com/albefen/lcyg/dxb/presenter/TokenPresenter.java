/*
 * Issues a GET to the token check endpoint and lets TokenCheckCallback drive the RefreshView from
 * the outcome.
 */
package com.albefen.lcyg.dxb.presenter;

import com.albefen.lcyg.dxb.callback.RefreshView;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.b.login.ApiClient;

public class TokenPresenter extends PresenterHolder<RefreshView> {

    public TokenPresenter(RefreshView view, BaseActivity activity) {
        super(view, activity);
    }

    public void checkToken() {
        ApiClient.create().get("https://service.example/api/check-token").subscribe(new TokenCheckCallback(this, activity));
    }
}
