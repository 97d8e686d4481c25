package com.albefen.lcyg.dxb.util;

import android.text.TextUtils;

import com.albefen.lcyg.dxb.shift.bean.Shift;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Date;

/**
 * The shift of the signed-in employee and the device address.
 */
public class AppUtils {

    /**
     * The shift of the employee in "employeeID": on duty from the stored "handoverStartTime"
     * (now when none is stored) until now. Its ids come from the off-duty time, as for the
     * handover shifts.
     */
    public static Shift getCurrentShift() {
        Date now = new Date();
        String startTime = Preferences.getString("handoverStartTime");
        String endTime = DateUtils.format(now);
        Shift shift = new Shift();
        shift.setInnerId(DateUtils.toInnerId(endTime));
        shift.setId(DateUtils.toId(endTime));
        shift.setCreatedUser(Preferences.getString("employeeID"));
        shift.setOnDutyTime(TextUtils.isEmpty(startTime) ? now : DateUtils.toDate(startTime));
        shift.setOffDutyTime(now);
        return shift;
    }

    public static Shift getCurrentTime() {
        return getCurrentShift();
    }

    public static Shift currentTime() {
        return getCurrentShift();
    }

    /**
     * The first IPv4 address of an active network interface other than loopback, or "" without a
     * network.
     */
    public static String getLocalIp() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException ignored) {
            // No usable interface: the address stays empty.
        }
        return "";
    }
}
