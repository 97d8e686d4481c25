/*
 * Defines the supply and sale operation types with their descriptions, and of maps an ordinal back
 * to its type.
 */
package com.albefen.lcyg.dxb.enums;

/**
 * 销售类型枚举
 */
public enum SaleType {
    SUPPLY("商品上架"),
    SUPPLY_REVISE("上架修改"),
    SUPPLY_REVISE_CONFIRM("上架修改"),
    SALE("销售收银"),
    SALE_REVISE("销售修改"),
    SALE_RETURN("销售退货"),
    SALE_PUT("销售挂单");
    private String desc;

    SaleType(String desc){
        this.desc = desc;
    }

    /**
     * Positions outside 0..6 fall back to SALE instead of failing, so of(3) and of(99) both return
     * SALE.
     */
    public static SaleType of(int i){
        for (SaleType type: SaleType.values()) {
            if(i==type.ordinal()) return type;
        }
        return SALE;
    }
    public String getDesc() {
        return desc;
    }
}
