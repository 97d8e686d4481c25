/*
 * Labels pie slices as the value with at least one integer digit and two decimals plus a percent
 * sign, so 33.333 gives "33.33%" and 0.5 gives "0.50%".
 */
package com.albefen.lcyg.dxb.sz.fragment;

import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

class SzNameSummaryPieFormatter extends ValueFormatter {

    final SzNameSummaryFragment fragment;

    SzNameSummaryPieFormatter(SzNameSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getPieLabel(float value, PieEntry pieEntry) {
        return new DecimalFormat("##0.00").format(value) + "%";
    }
}
