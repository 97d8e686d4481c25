/*
 * Defines the onboarding guide steps, each with a short tip text, a longer popup text and the
 * EventType tied to that step.
 */
package com.albefen.lcyg.dxb.enums;

public enum GuideStep {
    /**
     * Declaration order (supplier, product, vip, tenant info) is the order that values() and
     * ordinal() report.
     */
    SUPPLIER("点击菜单 货主资料", "点击货主资料 管理货主",EventType.EVENT_GUIDE_SUPPLIER_STEP),
    PRODUCT("点击菜单 商品资料", "点击商品资料 管理商品",EventType.EVENT_GUIDE_PRODUCT_STEP),
    VIP("点击菜单 完善客户资料", "点击客户资料 管理客户",EventType.EVENT_GUIDE_VIP_STEP),
    TENANT_INFO("点击菜单 填写店铺信息", "点击账户信息 完善店铺资料",EventType.EVENT_GUIDE_TENANT_INFO_STEP);

    private String tipDesc;
    private String popupDesc;
    private EventType eventCodeEnum;
    GuideStep(String tipDesc, String popupDesc, EventType eventCodeEnum){
        this.tipDesc = tipDesc;
        this.popupDesc = popupDesc;
        this.eventCodeEnum = eventCodeEnum;
    }

    public EventType getEventCodeEnum() {
        return eventCodeEnum;
    }

    public String getPopupDesc() {
        return popupDesc;
    }

    public String getTipDesc() {
        return tipDesc;
    }


}
