/*
 * Holds a fixed title and caption text for each share scene, read through `getTitle` and
 * `getContent`.
 */
package com.albefen.lcyg.dxb.enums;

public enum ShareScene {

    /**
     * Constants come in pairs. Each _SAVE variant keeps its partner's title but uses a shorter
     * caption without the long-press wording.
     */
    WECHAT_PUBLIC("【示例商行】微信公众号", "长按识别或微信扫码关注公众号"),
    WECHAT_PUBLIC_SAVE("【示例商行】微信公众号", "微信扫码关注公众号"),
    WECHAT_SERVICE("【示例商行】微信客服", "长按识别或微信扫码添加客服"),
    WECHAT_SERVICE_SAVE("【示例商行】微信客服", "微信扫码扫码添加客服"),
    APP_DOWNLOAD("【示例商行】农产品管理系统-收银记账", "长按识别或扫码下载【示例商行】代销版"),
    APP_DOWNLOAD_SAVE("【示例商行】农产品管理系统-收银记账", "扫码下载【示例商行】代销版"),
    ORDER_DOWNLOAD("【示例商行】农产品管理系统-订单", "长按识别或扫码下载【示例商行】预约订单"),
    ORDER_DOWNLOAD_SAVE("【示例商行】农产品管理系统-订单", "扫码下载【示例商行】预约订单"),
    WECHAT_ORDER_MINI_PROGRAM("客户微信小程序", "长按识别或微信扫码对接客户小程序"),
    WECHAT_ORDER_MINI_PROGRAM_SAVE("客户微信小程序", "微信扫码对接客户小程序"),
    WECHAT_SUPPLIER_MINI_PROGRAM("货主微信小程序", "长按识别或微信扫码对接货主小程序"),
    WECHAT_SUPPLIER_MINI_PROGRAM_SAVE("货主微信小程序", "微信扫码对接货主小程序");

    private String title;

    private String content;

    ShareScene(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }
}
