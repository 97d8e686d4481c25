/*
 * Handles the account login response for AccountLoginPresenter and keeps the stored login identity
 * in Preferences. When data arrives, the returned openId is compared with the saved one: the
 * values are saved, replaced after a clear, or left alone when the same account logs in again. The
 * view is then told to reset its captcha. A failure shows the error message, and onResult hands
 * the response to onUpgradeInfoLoaded. Each of these callbacks first calls showLoading, after
 * onStart has called showEmpty.
 */
package com.albefen.lcyg.dxb.login.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import io.reactivex.disposables.Disposable;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;

import java.util.Objects;

class AccountLoginCallback extends HttpObserver {
    final AccountLoginPresenter presenter;
    final String userName;

    AccountLoginCallback(AccountLoginPresenter presenter, BaseActivity activity, String userName) {
        super(activity);
        this.presenter = presenter;
        this.userName = userName;
    }

    @Override
    protected void onStart(Disposable disposable) {
        presenter.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        JSONObject data = JsonUtil.parseOrderedObject(response.getData());
        if (data != null) {
            String oldOpenId = Preferences.getString("openId");
            String newOpenId = JsonUtil.getJsonString(data, "openId");
            // With no stored openId, the deviceCode, openId and userName from this login are saved
            // without clearing anything.
            if (TextUtils.isEmpty(oldOpenId)) {
                Preferences.putValue("deviceCode", JsonUtil.getJsonString(data, "deviceCode"));
                Preferences.putValue("openId", newOpenId);
                Preferences.putValue("userName", userName);
            } else if (!Objects.equals(oldOpenId, newOpenId)) {
                // a different account: clear the stored settings before saving the new ones
                Preferences.clear();
                // The clear removed every key, so the fixed versionCode and requestUrl are written
                // back before the new identity. A missing openId in the response counts as
                // different from a stored one, so this branch still runs.
                Preferences.putValue("versionCode", 251);
                Preferences.putValue("requestUrl", "https://shop.example/api/");
                Preferences.putValue("deviceCode", JsonUtil.getJsonString(data, "deviceCode"));
                Preferences.putValue("openId", newOpenId);
                Preferences.putValue("userName", userName);
            }
        }
        presenter.getView().showLoading();
        presenter.getView().resetCaptcha();
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().showLoading();
        presenter.getView().onUpgradeInfoLoaded(response);
    }
}
