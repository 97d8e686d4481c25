/*
 * Returns a device id that stays the same across calls: the stored id if present, else a network
 * hardware address, else a random UUID, and the chosen value is written back to a private
 * preferences file. Also reads the app's version name from the package manager.
 */
package com.albefen.lcyg.dxb.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.albefen.lcyg.dxb.core.application.App;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.UUID;

public class DeviceUtils {

    private static SharedPreferences prefs;

    @SuppressLint("HardwareIds")
    public static String getUniqueId() {
        String id = getPrefs().getString("uniqueId", "");
        if (TextUtils.isEmpty(id)) {
            id = readMacAddress();
        }
        if (TextUtils.isEmpty(id)) {
            id = randomId();
        }
        // Written on every call, so after the first call the stored value wins and the address and
        // random fallbacks are never consulted again.
        getPrefs().edit().putString("uniqueId", id).apply();
        return id;
    }

    private static String readMacAddress() {
        String addressString = "";
        StringBuilder sb = new StringBuilder();
        try {
            // Tries eth1 and then wlan0; returns "" when neither exists, neither has an address,
            // or a SocketException occurs, which makes getUniqueId fall back to a random id.
            NetworkInterface nif = NetworkInterface.getByName("eth1");
            if (nif == null) {
                nif = NetworkInterface.getByName("wlan0");
            }
            if (nif == null) {
                return "";
            }
            byte[] macAddr = nif.getHardwareAddress();
            if (macAddr == null) {
                return "";
            }
            for (byte octet : macAddr) {
                // Each byte prints as two uppercase hex digits plus a colon, and the trailing
                // colon is then removed, so bytes 0x0A and 0xFF give "0A:FF".
                sb.append(String.format("%02X:", octet));
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            addressString = sb.toString();
        } catch (SocketException e) {
        }
        return addressString;
    }

    private static SharedPreferences getPrefs() {
        if (prefs == null) {
            prefs = App.getInstance().getSharedPreferences(
                    "lcyg_device_config",
                    Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS
            );
        }
        return prefs;
    }

    private static String randomId() {
        // A UUID's 36 characters minus its four hyphens leave 32 hex characters.
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    public static String getDeviceId() {
        return getUniqueId();
    }

    /**
     * The app's version name from its package, "" when it can not be read.
     */
    public static String getVersionName() {
        try {
            Context context = App.getInstance();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
