/*
 * Maps form operations to integer codes that start at 1, one above each constant's ordinal.
 */
package com.albefen.lcyg.dxb.enums;

/**
 * 表单操作枚举
 */
public enum OptType {
    INSERT(1), UPDATE(2), DELETE(3);
    private int optType;

    OptType(int optType) {
        this.optType = optType;
    }

    public int getOptType() {
        return optType;
    }
}
