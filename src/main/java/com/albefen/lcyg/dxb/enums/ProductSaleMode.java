/*
 * Product sale modes with integer codes 0, 1 and 2, and `of`, which turns a stored code back into
 * a mode.
 */
package com.albefen.lcyg.dxb.enums;

public enum ProductSaleMode {

    NONE(0),
    WEIGHT(1),
    PACKAGE(2);

    private int value;

    ProductSaleMode(int value) {
        this.value = value;
    }

    /**
     * Null and any code other than 1 or 2 fall back to NONE, so 5 gives NONE.
     */
    public static ProductSaleMode of(Integer integer){
        if(integer == null) return NONE;
        switch (integer){
            case 1:
                return WEIGHT;
            case 2:
                return PACKAGE;
            default:
                return NONE;
        }
    }

    public int getV() {
        return value;
    }
}
