/*
 * Maps integer document state codes to constants that each carry a display description, and
 * fromCode turns a stored code back into its constant.
 */
package com.albefen.lcyg.dxb.enums;

public enum DocState {
    NORMAL(1, "正常"),
    REJECTED(0, "已反结"),
    CALCULATED(2, "已核算"),
    DX_XJ(3, "已下架"),
    MODIFIED(9, "已被修改");

    private int code;
    private String desc;

    DocState(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int code() {
        return code;
    }

    public String desc() {
        return desc;
    }

    /**
     * Codes are not ordinals: REJECTED is 0 and MODIFIED is 9, so fromCode(0) gives REJECTED, and
     * an unlisted code such as 4 throws IllegalArgumentException.
     */
    public static DocState fromCode(int code) {
        return switch (code) {
            case 1 -> NORMAL;
            case 0 -> REJECTED;
            case 2 -> CALCULATED;
            case 3 -> DX_XJ;
            case 9 -> MODIFIED;
            default -> throw new IllegalArgumentException("No state found for code " + code);
        };
    }
}
