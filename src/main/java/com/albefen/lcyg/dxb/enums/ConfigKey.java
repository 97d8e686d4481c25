/*
 * Names the per-tenant settings, which its comments group as the weight unit, refund and
 * free-pricing permissions, SMS sending after sales and settlements, the no-stock prompt,
 * pre-discount mode, tenant creation and expiry dates, and batch sorting.
 */
package com.albefen.lcyg.dxb.enums;

public enum ConfigKey {
    /**
     * 商品计量单位
     */
    PRODUCT_WEIGHT_UNIT,
    /**
     * 允许退货给客户
     */
    ALLOW_REFUND_TO_VIP,
    ML_TYPE,
    /**
     * 发送短信消息(销售成功后)
     */
    SEND_MSG_AFTER_SALE,
    /**
     * 发送短信消息(客户结算)
     */
    SEND_MSG_AFTER_JS,
    /**
     * 发送短信消息(供应商进货结账)
     */
    SEND_MSG_AFTER_SUPPLY_BALANCE,
    /**
     * 发送短信消息(供应商进货结算)
     */
    SEND_MSG_AFTER_SUPPLY_JS,
    /**
     * 允许商品本次自行定价
     */
    ALLOW_FREE_PRICE,
    ALLOW_PRE_YH,
    /**
     * 使用短信条数
     */
    MSG_COUNT,
    /**
     * 提示没有库存
     */
    NEGATIVE_PROMPT,
    /**
     * 预优惠方式
     */
    PRE_YH_TYPE,
    /**
     * 租户创建时间
     */
    CREATE_DATE,
    /**
     * 租户到期时间
     */
    EXPIRE_DATE,
    /**
     * 批次排序
     */
    BATCH_SORT,
}
