/*
 * Names the kinds of notice and gives each a display text, which is either fixed or built around a
 * supplied name.
 */
package com.albefen.lcyg.dxb.order.bean;

import com.albefen.lcyg.dxb.util.NumberParser;

public enum NoticeKind {
    ORDER("邀您预约下单"),
    VIP_DZ_ALL(""),
    VIP_DZ_TODAY(""),
    SUPPLIER("邀您代销对账"),
    SUPPLIER_DZ("");

    private String desc;

    NoticeKind(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Only the three kinds with empty fixed text build a message, wrapping the formatted name in
     * brackets. VIP_DZ_TODAY and VIP_DZ_ALL give identical text, and every other kind returns
     * desc.
     */
    public String getDesc(String name) {
        if (this == VIP_DZ_TODAY) {
            return "向客户【" + NumberParser.format(name) + "】发送";
        } else if (this == VIP_DZ_ALL) {
            return "向客户【" + NumberParser.format(name) + "】发送";
        } else if (this == SUPPLIER_DZ) {
            return "向货主【" + NumberParser.format(name) + "】发送";
        } else {
            return desc;
        }
    }
}
