/*
 * Payment channels, each carrying a numeric code and a display label.
 */
package com.albefen.lcyg.dxb.enums;

/**
 * 支付渠道枚举
 */
public enum PayChannel {
    /**
     * 支付宝
     */
    ZFB(1, "支付宝"),
    /**
     * 微支付
     */
    WX(2,"微支付"),
    /**
     * 银联卡
     */
    YLK(3,"银联卡");

    /**
     * Maps a code back to its channel. Any code other than 1 or 2 returns YLK, so 3, 0 and 99 all
     * give the same result.
     */
    public static PayChannel fromCode(int code) {
        switch (code) {
            case 1:
                return ZFB;
            case 2:
                return WX;
            case 3:
                return YLK;
            default:
                return YLK;
        }
    }

    private final int code;
    private final String desc;
    PayChannel(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
