/*
 * Two plain constants with no fields, values or lookup method.
 */
package com.albefen.lcyg.dxb.enums;

public enum SettlementSkipMode {
    INFO_TO_SETTLEMENT,
    DZ_TO_SETTLEMENT
}
