package com.albefen.lcyg.dxb.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * Hands work to other apps: the phone dialer, the browser, the Bluetooth settings and WeChat.
 */
public class PhoneDialer {

    /**
     * Opens the dialer with the number filled in; the user still presses call. An empty number
     * does nothing.
     */
    public static void dial(Activity activity, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static void dialPhone(Activity activity, String phone) {
        dial(activity, phone);
    }

    /**
     * Throws ActivityNotFoundException when no browser is installed; the callers catch it.
     */
    public static void openBrowser(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openUrl(Activity activity, String url) {
        openBrowser(activity, url);
    }

    public static void openSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Starts WeChat's launcher screen, where the copied account can be searched.
     */
    public static void openWeChat(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));
        activity.startActivity(intent);
    }
}
