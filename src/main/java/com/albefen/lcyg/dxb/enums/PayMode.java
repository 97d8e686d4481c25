/*
 * Names the payment methods with a display label read through getV; no code is stored, so name()
 * or ordinal() identifies a mode.
 */
package com.albefen.lcyg.dxb.enums;

/**
 * 付现方式枚举
 */
public enum PayMode {
    XJ("现金"),
    WZF("微支付"),
    ZFB("支付宝"),
    YLK("银联卡"),
    YE("充值卡"),
    SZ("赊账"),
    FSZ("非赊账"),
    YH("优惠");
    private String label;

    PayMode(String label){
        this.label = label;
    }

    public String getV(){
        return this.label;
    }
}
