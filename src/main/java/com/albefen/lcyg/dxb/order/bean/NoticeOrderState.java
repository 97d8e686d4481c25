/*
 * Maps the integer state codes 0 to 4 of a notice order to constants, and gives each a display
 * label.
 */
package com.albefen.lcyg.dxb.order.bean;

public enum NoticeOrderState {
    REJECTED(0, "拒绝"),
    APPROVED(1, "同意"),
    PENDING(2, "待确认"),
    INVALID(3, "失效"),
    ISSUED(4, "已出单"),
    ;

    private int code;
    private String state;

    /**
     * Reverses getCode. Any code outside 0 to 4 yields null, so codeOf(5) is null and the result
     * needs a check before use.
     */
    public static NoticeOrderState codeOf(int code) {
        switch (code) {
            case 0:
                return REJECTED;
            case 1:
                return APPROVED;
            case 2:
                return PENDING;
            case 3:
                return INVALID;
            case 4:
                return ISSUED;
        }
        return null;
    }

    NoticeOrderState(int code, String state) {
        this.code = code;
        this.state = state;
    }

    public int getCode() {
        return code;
    }

    public String getState() {
        return state;
    }
}
