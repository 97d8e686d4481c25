/*
 * Maps each mode to the screen class it opens. `of` turns an int back into a mode by its ordinal,
 * and `getClazz` gives the class to start.
 */
package com.albefen.lcyg.dxb.enums;

import com.albefen.lcyg.dxb.sale.activity.doc.SaleDocNetActivity;
import com.albefen.lcyg.dxb.sale.activity.doc.SaleProductDocNetActivity;
import com.albefen.lcyg.dxb.vip.activity.operation.VipHistoryDocActivity;
import com.albefen.lcyg.dxb.vip.activity.operation.VipTodayReconciliationActivity;
import com.albefen.lcyg.dxb.vip.activity.other.VipCkzdActivity;
import com.albefen.lcyg.dxb.vip.activity.other.VipDzActivity;
import com.albefen.lcyg.dxb.vip.activity.other.VipShlsActivity;
import com.albefen.lcyg.dxb.vip.activity.other.VipSqzdActivity;
import com.albefen.lcyg.dxb.vip.activity.other.VipZdlsActivity;

/**
 * 从前一个菜单跳转到不同单据详情页面的跳转模式
 * 根据不同的模式跳转到不同的单据类型详情页面
 */
public enum SaleSkipMode {
    /**
     * Ordinals follow declaration order from 0, so reordering these constants changes which mode
     * any stored or passed int resolves to.
     */
    DOC_TO_DETAIL(SaleDocNetActivity.class),
    CKZD_TO_DETAIL(VipCkzdActivity.class),
    SQZD_TO_DETAIL(VipSqzdActivity.class),
    DZ_TO_DETAIL(VipDzActivity.class),
    ZDLS_TO_DETAIL(VipZdlsActivity.class),
    SHLS_TO_DETAIL(VipShlsActivity.class),
    TODAY_DZ_TO_DETAIL(VipTodayReconciliationActivity.class),
    HISTORY_TO_DETAIL(VipHistoryDocActivity.class),
    SALE_SUMMARY_TO_DETAIL(SaleProductDocNetActivity.class);

    private Class clazz;

    SaleSkipMode(Class clazz) {
        this.clazz = clazz;
    }

    /**
     * Scans every constant for a matching ordinal. Any int outside 0 to 8, such as -1 or 9, falls
     * back to DOC_TO_DETAIL.
     */
    public static SaleSkipMode of(int i){
        for(SaleSkipMode mode : SaleSkipMode.values()){
            if(i == mode.ordinal()) return mode;
        }

        return DOC_TO_DETAIL;
    }

    public Class getClazz() {
        return clazz;
    }
}
