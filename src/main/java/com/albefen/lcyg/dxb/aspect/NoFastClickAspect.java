/*
 * Filters repeated clicks for any caller that holds the single instance. The five static check
 * methods all delegate to isRepeatedClick, which compares a click with the last accepted one
 * stored in static fields, so every caller shares one window. A blocked click leaves both fields
 * unchanged, so the window counts from the last accepted click. For one view, clicks at 0, 300 and
 * 600 ms give accepted, blocked (300 < 500) and accepted (600 ≥ 500).
 */
package com.albefen.lcyg.dxb.aspect;

import android.os.SystemClock;
import android.view.View;

import org.aspectj.lang.NoAspectBoundException;

public class NoFastClickAspect {

    public static NoFastClickAspect instance = null;
    /**
     * Holds whatever createInstance threw, so getInstance can attach it as the cause.
     */
    private static Throwable initError;
    private static long lastClickTime;
    private static int lastViewId;

    static {
        lastClickTime = SystemClock.elapsedRealtime();
        try {
            createInstance();
        } catch (Throwable th) {
            initError = th;
        }
    }

    private static void createInstance() {
        instance = new NoFastClickAspect();
    }

    public static NoFastClickAspect getInstance() {
        NoFastClickAspect nofastClickAspect = instance;
        if (nofastClickAspect != null) {
            return nofastClickAspect;
        }
        // Reached when the static block failed to create the instance.
        throw new NoAspectBoundException("com.albefen.lcyg.dxb.core.aspect.NoFastClickAspect", initError);
    }

    public static NoFastClickAspect aspectOf() {
        return getInstance();
    }

    public static boolean isFastClick(NoFastClickAspect aspect, View view) {
        return aspect.isRepeatedClick(view);
    }

    public static boolean isRepeatClick(NoFastClickAspect aspect, View view) {
        return aspect.isRepeatedClick(view);
    }

    public static boolean isRepeatedClick(NoFastClickAspect aspect, View view) {
        return aspect.isRepeatedClick(view);
    }

    public static boolean shouldBlockClick(NoFastClickAspect aspect, View view) {
        return aspect.isRepeatedClick(view);
    }

    public static boolean shouldSkipClick(NoFastClickAspect aspect, View view) {
        return aspect.isRepeatedClick(view);
    }

    // A click is repeated when it hits the same view within 500 ms of the previous one
    private boolean isRepeatedClick(View view) {
        // A null view becomes -1, which is the same key as a view without an id, so the two are
        // treated as the same view.
        int viewId = view == null ? -1 : view.getId();
        if (Math.abs(SystemClock.elapsedRealtime() - lastClickTime) < 500L && viewId == lastViewId) {
            return true;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        lastViewId = viewId;
        return false;
    }
}
