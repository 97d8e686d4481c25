/*
 * Maps each SortOrder ordinal to an int case, ASC to 1 and DESC to 2, for switch statements;
 * unlisted constants stay 0, and a constant missing at run time is skipped by catching
 * NoSuchFieldError.
 */
package com.albefen.lcyg.dxb.core.ui;

/**
 * Switch indices for the sort orders of {@link SortUpDownView}.
 */
class SortUpDownSwitchMap {
    static final int[] $SwitchMap$com$sdby$lcyg$dxb$core$ui$SortUpDownView$SortOrder = new int[SortUpDownView.SortOrder.values().length];

    static {
        try {
            $SwitchMap$com$sdby$lcyg$dxb$core$ui$SortUpDownView$SortOrder[SortUpDownView.SortOrder.ASC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$sdby$lcyg$dxb$core$ui$SortUpDownView$SortOrder[SortUpDownView.SortOrder.DESC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
