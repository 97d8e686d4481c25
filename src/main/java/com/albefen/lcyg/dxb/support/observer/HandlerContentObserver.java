/*
 * On every reported change it passes its handler to ApkInstaller.notifyHandler; that same handler
 * is the one the observer's callbacks run on.
 */
package com.albefen.lcyg.dxb.support.observer;

import android.database.ContentObserver;
import android.os.Handler;

import com.albefen.lcyg.dxb.util.ApkInstaller;

public class HandlerContentObserver extends ContentObserver {
    private Handler handler;

    public HandlerContentObserver(Handler handler) {
        super(handler);
        this.handler = handler;
    }

    @Override
    public void onChange(boolean selfChange) {
        ApkInstaller.notifyHandler(handler);
    }
}
