/*
 * Wraps one row of a multi-type cashier list. Each instance pairs a view-type code with an untyped
 * payload. The adapter reads getItemType to choose the row layout, and the row binder then casts
 * getData to whatever that type carries.
 */
package com.albefen.lcyg.dxb.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class CashierItem implements MultiItemEntity,Serializable {

    /**
     * Codes 1 to 7 and 101 to 112 form two sets, and no value repeats across them, so each code
     * selects a single layout.
     */
    public static final int DAY_TYPE = 1;
    public static final int NORMAL_TYPE = 2;
    public static final int DETAIL_TYPE = 3;
    public static final int LINE_TYPE = 4;
    public static final int ADD_TYPE = 5;
    public static final int PAY_TYPE = 6;
    public static final int TOTAL_TYPE = 7;

    public static final int C_DOC_TITLE = 101;
    public static final int C_DOC_BOTTOM = 102;
    public static final int C_SALE_TITLE = 103;
    public static final int C_SALE_CONTENT = 104;
    public static final int C_SALE_CONTENT_PEEL = 105;
    public static final int C_BASKET_TITLE = 106;
    public static final int C_BASKET_CONTENT = 107;
    public static final int C_SETTLEMENT_CONTENT = 108;
    public static final int C_LINE = 109;
    public static final int DZ_DOC_TITLE = 110;
    public static final int C_XJ_TITLE = 111;
    public static final int C_XJ_CONTENT = 112;

    private int itemType;

    private Object data;

    public CashierItem(int itemType, Object data) {
        this.itemType = itemType;
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Leaves data null, so getData returns null and bind code for rows built this way must not
     * read it.
     */
    public CashierItem(int itemType) {
        this.itemType = itemType;
    }
}
