/*
 * Wraps one row of a multi-type report list: an item type that selects the layout, an untyped
 * payload, and optionally a record count and money total for summary rows.
 */
package com.albefen.lcyg.dxb.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class ReportItem implements MultiItemEntity,Serializable {

    public static final int BAR_CHART = 1;
    public static final int PAY_NORMAL_ITEM = 2;
    public static final int PAY_DETAIL_TYPE = 3;
    public static final int LINE_TYPE = 4;
    public static final int SALE_TOTAL = 5;
    public static final int GROUP_TITLE = 6;
    public static final int PIE_CHART = 7;
    public static final int ITEM = 8;

    private int itemType;
    private Object data;
    /**
     * These two fields stay 0 unless the four-argument constructor sets them, so a zero here may
     * mean unset rather than an empty total.
     */
    private int recordCount;
    private double totalMoney;


    public ReportItem(int itemType, Object data) {
        this.itemType = itemType;
        this.data = data;
    }

    /**
     * Leaves data null, so getData returns null for rows built this way.
     */
    public ReportItem(int itemType) {
        this.itemType = itemType;
    }

    public ReportItem(int itemType, Object data, int recordCount, double totalMoney) {
        this.itemType = itemType;
        this.data = data;
        this.recordCount = recordCount;
        this.totalMoney = totalMoney;
    }

    public Object getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public double getTotalMoney() {
        return totalMoney;
    }


}
