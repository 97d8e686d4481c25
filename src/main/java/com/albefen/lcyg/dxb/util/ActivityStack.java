/*
 * Keeps one shared holder that owns a single download-complete receiver, registered on the
 * application context so it is not tied to any one screen. exitApp finishes every activity listed
 * by ActivityRegistry and then drops the receiver.
 */
package com.albefen.lcyg.dxb.util;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;

import com.albefen.lcyg.dxb.core.broadcast.DownloadCompleteReceiver;

import java.util.ArrayList;

public class ActivityStack {

    private static ActivityStack instance;
    /**
     * Non-null exactly while the receiver is registered, so repeated register or unregister calls
     * do nothing.
     */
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
            // Registration and the later unregisterReceiver both go through the application
            // context, so they reach the same context.
            context.getApplicationContext().registerReceiver(receiver, filter);
        }
    }

    // BEGIN the same calls under the other names the callers use
    public void init(Context context) {
        register(context);
    }

    public void removeActivity(Context context) {
        unregister(context);
    }

    /**
     * Closes every open screen and stops listening for downloads, before the process ends.
     */
    public void exitApp(Context context) {
        // Iterates a copy, so the loop does not depend on the registry's own list while activities
        // finish.
        for (Activity activity : new ArrayList<>(ActivityRegistry.getActivities())) {
            activity.finish();
        }
        unregister(context);
    }
    // END other names
}
