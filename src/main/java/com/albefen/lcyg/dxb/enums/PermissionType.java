/*
 * Lists the user permissions, each pairing a key string with a denial message text; getPermission
 * returns the key and getDescription returns the message.
 */
package com.albefen.lcyg.dxb.enums;

public enum PermissionType {
    SALE("sale", "您没有收银权限！"),
    SALE_ERASE("sale_ml", "您没有抹零权限！"),
    SALE_DISCOUNT("sale_zdzr", "您没有整单折让权限！"),
    VIP_SETTLEMENT("vip_js", "您没有客户结算权限！"),

    VIP_RECHARGE("vip_cz", "您没有客户充值权限！"),
    VIP_EDIT("vip_edit", "您没有客户编辑权限！"),
    SUPPLY("supply", "您没有进货上架权限！"),
    SUPPLIER_SETTLEMENT("supplier_js", "您没有货主结算权限！"),
    SUPPLIER_EDIT("supplier_edit", "您没有货主编辑权限！"),
    SUPPLIER_SZ("supplier_sz", "您没有货主支出权限！"),
    DX_HS("dx_hs", "您没有下架核算权限！"),
    DX_XJ("dx_xj", "您没有商品下架权限！"),
    INVENTORY_CHECK("inventory_check", "您没有库存盘点权限！"),
    LOGOFF("logoff", "您没有账户注销权限！"),
    PRODUCT_PRICE_EDIT("product_price_edit", "您没有修改商品价格权限"),
    BD("bd", "您没有补单权限！"),

    ORDER_EDIT("order_edit", "您没有修改权限！"),
    ZF("zf", "您没有作废权限！");

    /**
     * These fields are package-private and not final, so other classes in this package can read or
     * reassign them without going through the getters.
     */
    String permission;
    String description;

    PermissionType(String permission, String description) {
        this.permission = permission;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public String getPermission() {
        return permission;
    }


}
