/*
 * Turns a pie value into a percent label with two decimals and a leading zero kept, e.g. 7.5
 * becomes "7.50%" and 0.25 becomes "0.25%".
 */
package com.albefen.lcyg.dxb.sz.fragment;

import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

class SzTypeSummaryPieFormatter extends ValueFormatter {

    final SzTypeSummaryFragment fragment;

    SzTypeSummaryPieFormatter(SzTypeSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getPieLabel(float value, PieEntry pieEntry) {
        return new DecimalFormat("##0.00").format(value) + "%";
    }
}
