/*
 * Maps a postBy code to a display label. getDescOf compares the enum name case-insensitively, and
 * null or an unknown code yields an empty string.
 */
package com.albefen.lcyg.dxb.enums;

public enum DeviceDescriptions {

    W(""),A(""),I(""), P(""), WM("微信下单 ");

    private String desc;
    DeviceDescriptions(String desc) {
        this.desc = desc;
    }

    public static String getDescOf(String postBy) {
        if (postBy == null) postBy = "";
        for (DeviceDescriptions value : DeviceDescriptions.values()) {
            // For example, "wm" matches WM and returns its label, while "w" matches W and returns
            // W's empty label.
            if (value.name().equalsIgnoreCase(postBy)) {
                return value.getDesc();
            }
        }
        return "";
    }

    public String getDesc() {
        return desc;
    }
}
