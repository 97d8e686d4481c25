/*
 * Four constants with no fields, values or methods of their own.
 */
package com.albefen.lcyg.dxb.enums;

/**
 * 对账类型
 */
public enum ReconcileType {
    VIP_DZ,
    VIP_DZ_DAY,
    SUPPLIER_DZ,
    BATCH_SALES
}
