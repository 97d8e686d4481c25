package com.albefen.lcyg.dxb.model.bill;

/**
 * How a consignment settlement works out its fee: per product unit (one fee row per product,
 * item type 3) or as one custom amount (a single amount row, item type 5). The code is what is
 * saved in the "hsType" preference and sent as the bill's hsType.
 */
public enum CalcMethod {
    PRODUCT_UNIT(0, 3, "按单位核算"),
    CUSTOM(1, 5, "自定义核算");

    private final int code;
    private final int dataType;
    private final String description;

    CalcMethod(int code, int dataType, String description) {
        this.code = code;
        this.dataType = dataType;
        this.description = description;
    }

    /**
     * An unknown code falls back to PRODUCT_UNIT.
     */
    public static CalcMethod formCode(int code) {
        for (CalcMethod method : values()) {
            if (method.code == code) {
                return method;
            }
        }
        return PRODUCT_UNIT;
    }

    public int getCode() {
        return code;
    }

    public int getDataType() {
        return dataType;
    }

    public String getDescription() {
        return description;
    }
}
