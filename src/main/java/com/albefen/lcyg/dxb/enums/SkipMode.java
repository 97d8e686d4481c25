/*
 * Two bare constants, HS and XJ, with no fields or methods.
 */
package com.albefen.lcyg.dxb.enums;

public enum SkipMode {
    HS,XJ
}
