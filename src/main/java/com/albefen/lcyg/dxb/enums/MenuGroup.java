/*
 * Lists the menu groups, each with a display name and an icon resource id from R.mipmap;
 * valueOf(int) resolves a group from its declaration position.
 */
package com.albefen.lcyg.dxb.enums;

import com.albefen.lcyg.dxb.R;

public enum MenuGroup {
    SALE("销售", R.mipmap.ic_menu_sale),
    VIP("客户", R.mipmap.ic_vip),
    SUPPLIER("货主", R.mipmap.ic_supplier),
    SUPPLY("上架", R.mipmap.ic_menu_supply),
    HS("下架", R.mipmap.ic_menu_hs),
    SZ("支出", R.mipmap.ic_menu_sz),
    ORDER("小程序", R.mipmap.ic_menu_order),
    PRODUCT("商品", R.mipmap.ic_menu_product),
    INVENTORY("库存", R.mipmap.ic_menu_inventory),
    EMPLOYEE("职员", R.mipmap.ic_employee),
    SETTING("设置", R.mipmap.ic_menu_setting);

    private String groupName;
    private int resId;

    MenuGroup(String groupName, int resId) {
        this.groupName = groupName;
        this.resId = resId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getResId() {
        return resId;
    }

    /**
     * Indexes outside 0..10 return null, and inserting or reordering constants changes which group
     * an index names; for example, valueOf(2) gives SUPPLIER.
     */
    public static MenuGroup valueOf(int index) {
        for (MenuGroup group : MenuGroup.values()) {
            if (group.ordinal() == index) return group;
        }
        return null;
    }
}
