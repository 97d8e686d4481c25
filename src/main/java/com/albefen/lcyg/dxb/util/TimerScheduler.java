/*
 * Keeps at most one Timer running SyncTimerTask through shared static fields; start always stops
 * the earlier pair first.
 */
package com.albefen.lcyg.dxb.util;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 计时任务执行器
 */
public class TimerScheduler {

    private static Timer timer;

    private static TimerTask timerTask;

    /**
     * 启动计时
     */
    public static void start() {
        // A cancelled Timer cannot be scheduled again, so start clears the old pair and builds new
        // ones.
        stop();

        timer = new Timer();
        timerTask = new SyncTimerTask();
        // The first run is immediate, then one every 1000 * 60 * 5 = 300,000 ms, that is 5
        // minutes.
        timer.schedule(timerTask, 0, 1000 * 60 * 5);
    }

    /**
     * 停止计时
     */
    public static void stop() {
        if (null != timer) {
            timer.cancel();
            timer = null;
        }

        if (null != timerTask) {
            timerTask.cancel();
            timerTask = null;
        }
    }
}
