/*
 * Rejects a tap that comes less than 500 ms after the last accepted one. The single static
 * timestamp is shared by every caller.
 */
package com.albefen.lcyg.dxb.util;

import android.os.SystemClock;

/**
 * 点击防抖动工具类
 */
public class ClickDebounceUtil {
    //最近一次点击的時間
    private static long lastClickTime;

    /**
     * 是否是快速点击
     *
     * @return true:是，false:不是
     */
    public static boolean isFastClick() {
        boolean isClick2;
        long current = SystemClock.elapsedRealtime();
        long timeD = current - lastClickTime;
        // Only accepted taps move lastClickTime. With taps 400 ms apart, the second and third
        // count as fast, since both are measured from the first; a gap of 0 ms is accepted.
        if (0 < timeD && timeD < 500) {
            isClick2 = true;
        } else {
            lastClickTime = current;
            isClick2 = false;
        }
        return isClick2;
    }
}
