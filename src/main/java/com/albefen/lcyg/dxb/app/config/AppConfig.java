/*
 * Process-wide values held in plain public static fields with no volatile or locking; other
 * classes read and write them directly, for example LauncherActivity reads requestUrl and sets
 * accountClear.
 */
package com.albefen.lcyg.dxb.app.config;

public class AppConfig {

    public static String requestUrl = "";//请求地址

    public static String token = "";

    public static boolean adminLogin;

    public static boolean offline;

    public static boolean accountClear;

    public static int versionCode;

    public static boolean skipLifecycleOnce;

    public static boolean timerPaused;

    public static boolean isLogin;

    public static boolean reLogin;

    public static boolean loggedOut;

    public static boolean isRestarting;

    public static int syncSuccessCount;

    /**
     * Cached PRODUCT_WEIGHT_UNIT value; empty until AppHelper loads it.
     */
    public static String weightUnit = "";
}
