/*
 * Links each supply-side mode to the screen class it opens, with `of` restoring a mode from its
 * ordinal.
 */
package com.albefen.lcyg.dxb.enums;

import com.albefen.lcyg.dxb.product.activity.ProductOnShelfActivity;
import com.albefen.lcyg.dxb.supplier.activity.other.SupplierCkzdActivity;
import com.albefen.lcyg.dxb.supplier.activity.other.SupplierShlsActivity;
import com.albefen.lcyg.dxb.supplier.activity.other.SupplierSqzdActivity;
import com.albefen.lcyg.dxb.supplier.activity.other.SupplierZdlsActivity;
import com.albefen.lcyg.dxb.supply.activity.doc.SupplyDocNetActivity;

/**
 * 从前一个菜单跳转到不同单据详情页面的跳转模式
 * 根据不同的模式跳转到不同的单据类型详情页面
 */
public enum SupplySkipMode {
    /**
     * Ordinals come from declaration order, so inserting or moving a constant shifts which mode an
     * int maps to.
     */
    DOC_TO_DETAIL(SupplyDocNetActivity.class),
    PRODUCT_TO_DETAIL(ProductOnShelfActivity.class),
    CKZD_TO_DETAIL(SupplierCkzdActivity.class),
    SQZD_TO_DETAIL(SupplierSqzdActivity.class),
    ZDLS_TO_DETAIL(SupplierZdlsActivity.class),
    SHLS_TO_DETAIL(SupplierShlsActivity.class);

    private Class clazz;

    SupplySkipMode(Class clazz) {
        this.clazz = clazz;
    }

    /**
     * Any int outside 0 to 5 falls back to DOC_TO_DETAIL. For example, 1 gives PRODUCT_TO_DETAIL
     * and 6 gives DOC_TO_DETAIL.
     */
    public static SupplySkipMode of(int i){
        for(SupplySkipMode mode : SupplySkipMode.values()){
            if(i == mode.ordinal()) return mode;
        }

        return DOC_TO_DETAIL;
    }

    public Class getClazz() {
        return clazz;
    }
}
