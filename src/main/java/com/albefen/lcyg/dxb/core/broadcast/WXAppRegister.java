/*
 * Registers the app with the WeChat SDK on any broadcast, using the IWXAPI instance given at
 * construction.
 */
package com.albefen.lcyg.dxb.core.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 微信AppId注册器
 */
public class WXAppRegister extends BroadcastReceiver {

    private IWXAPI api;

    public WXAppRegister(IWXAPI api) {
        this.api = api;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        api.registerApp("YOUR_WECHAT_APP_ID");
    }
}
