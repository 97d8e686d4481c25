/*
 * Supply modes with numeric values 0, 1 and 2. of converts a nullable Integer, mapping null and
 * any value other than 1 or 2 to NONE.
 */
package com.albefen.lcyg.dxb.enums;

public enum SupplyMode {
    /**
     * 什么都不做
     */
    NONE(0),
    /**
     * 称重商品
     */
    WEIGHT(1),
    /**
     * 包装商品
     */
    PACKAGE(2);

    private int v;

    SupplyMode(int i) {
        this.v = i;
    }

    public static SupplyMode of(Integer type) {
        // Checked first because switching on a null Integer would throw NullPointerException when
        // it is unboxed.
        if (type == null) {
            return NONE;
        }
        switch (type) {
            case 1:
                return WEIGHT;
            case 2:
                return PACKAGE;
        }
        return NONE;
    }

    public int getV() {
        return v;
    }
}
