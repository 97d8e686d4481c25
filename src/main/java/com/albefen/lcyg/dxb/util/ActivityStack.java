package com.albefen.lcyg.dxb.util;

import android.content.Context;
import android.content.IntentFilter;

import com.albefen.lcyg.dxb.core.broadcast.DownloadCompleteReceiver;

public class ActivityStack {

    private static ActivityStack instance;
    private DownloadCompleteReceiver receiver;

    private ActivityStack() {}

    /**
     * 单例
     *
     * @return 单例对象
     */
    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public void unregister(Context context) {
        if (receiver != null) {
            context.getApplicationContext().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public void register(Context context) {
        if (receiver == null) {
            receiver = new DownloadCompleteReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.DOWNLOAD_COMPLETE");
            context.getApplicationContext().registerReceiver(receiver, filter);
        }
    }
}
