package com.albefen.lcyg.dxb.enums;

/**
 * Keys of the system parameters the server sends in the SystemParam section of a sync. code() is
 * the stored key, which is the constant's name.
 */
public enum ContactType {
    /**
     * 客服电话
     */
    TELEPHONE,
    /**
     * 客服微信
     */
    WECHAT,
    MQTT_URL,
    MQTT_USERNAME,
    MQTT_PASSWORD,
    UPGRADE_URL,
    UPGRADE_QR_CODE_URL,
    /**
     * 短信充值地址
     */
    MSG_RECHARGE_URL,
    /**
     * 允许补单的最大天数
     */
    REJECT_TIME,
    /**
     * 结算允许反结的最大天数
     */
    JS_REJECT_TIME;

    public String code() {
        return name();
    }
}
