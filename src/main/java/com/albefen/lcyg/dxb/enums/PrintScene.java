/*
 * Enumerates the print scenes, and each scene derives its own key string.
 */
package com.albefen.lcyg.dxb.enums;

/**
 * 打印场景枚举
 */
public enum PrintScene {
    /**
     * 销售收银
     */
    SALE,
    /**
     * 销售挂单
     */
    SALE_PUT,
    /**
     * 商品上架
     */
    SUPPLY,
    /**
     * 客户结算
     */
    VIP_SETTLEMENT,
    /**
     * 货主结算
     */
    SUPPLIER_SETTLEMENT,
    /**
     * 商品下架
     */
    HS,
    /**
     * 代销交货明细单
     */
    DX_XJ,
    /**
     * 支出
     */
    SZ,
    /**
     * 库存盘点
     */
    PD;

    /**
     * Locale.ROOT keeps the lowercasing the same on every device locale, so SALE_PUT always yields
     * p_c_is_print_sale_put, and renaming a constant changes its key.
     */
    public String getSpKey() {
        return "p_c_is_print_".concat(name().toLowerCase(java.util.Locale.ROOT));
    }
}
