/*
 * Four owner categories, VIP, SUPPLIER, PRODUCT and EMPLOYEE, with no extra data.
 */
package com.albefen.lcyg.dxb.enums;

public enum OwnerType {
    VIP, SUPPLIER, PRODUCT, EMPLOYEE
}
