package com.albefen.lcyg.dxb.enums;

/**
 * Selects the screen purpose, such as edit, sale, return, reselect or supplementary order.
 */
public enum SaleMode {
    /**
     * info-opr
     * 编辑
     */
    INFO_TO_OPR,

    /**
     * sale-select
     * 销售
     */
    SALE_TO_SELECT,

    /**
     * sale-return-select
     * 退货
     */
    SALE_RETURN_TO_SELECT,

    /**
     * sale-again-select
     * 重选商品
     */
    SALE_AGAIN_TO_SELECT,

    /**
     * sale-bd-select
     * 补单
     */
    SALE_BD_TO_SELECT,
}
