package com.albefen.lcyg.dxb.model.bill;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of a settlement preview list: its item type picks the row layout, and data holds what
 * that row shows (an amount, a product line, a fee item, or nothing).
 */
public class BillItemEntity implements MultiItemEntity {

    private final int itemType;
    private Object data;

    public BillItemEntity(int itemType) {
        this.itemType = itemType;
    }

    public BillItemEntity(int itemType, Object data) {
        this.itemType = itemType;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
