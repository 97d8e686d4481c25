/*
 * Starts a sync request and hands its result to SyncDataCallback. A first sync sends a fixed early
 * timestamp so the server returns everything. Later syncs send the lastSyncTime the callback
 * stored from the previous response, along with the stored deviceCode.
 */
package com.albefen.lcyg.dxb.presenter;

import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.LoadView;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.Preferences;

public class SyncPresenter extends PresenterHolder<LoadView> {

    public SyncPresenter(LoadView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * Ordinary entry point, with againSync always false.
     */
    public void syncData(boolean first) {
        syncData(first, false);
    }

    public void syncData(boolean first, boolean again) {
        long lastSyncTime = DateUtils.toTimestamp(first ? "1990-01-01 00:00:00" : Preferences.getString("lastSyncTime"));
        ApiClient.create()
                .getForm("https://service.example/api/tenant/sync-data", new String[]{"lstmp", "deviceCode"}, new String[]{String.valueOf(lastSyncTime), Preferences.getString("deviceCode")}) // 发送请求获取商户下的更新数据
                .subscribe(new SyncDataCallback(this, first, again));
    }
}
