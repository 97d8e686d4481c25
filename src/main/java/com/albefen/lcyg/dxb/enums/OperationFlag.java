/*
 * Edit states with numeric codes 0, 1 and 2. valueOf(int) maps a stored code back to its constant
 * and returns NORMAL for any unlisted code, such as 5 or -1.
 */
package com.albefen.lcyg.dxb.enums;

public enum OperationFlag {
    NORMAL(0), REVISE(1), INSERT(2);

    private int code;

    OperationFlag(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static OperationFlag valueOf(int flag) {
        for (OperationFlag operationFlag : OperationFlag.values()) {
            if (operationFlag.getCode() == flag) {
                return operationFlag;
            }
        }
        //默认为正常
        return NORMAL;
    }
}
