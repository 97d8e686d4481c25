/*
 * Formats pie slice labels with the pattern ##0.00 plus a percent sign, so 12.5 becomes 12.50% and
 * 0.5 becomes 0.50%.
 */
package com.albefen.lcyg.dxb.sale.activity.other;

import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

class DxSummaryPieValueFormatter extends ValueFormatter {
    final DxSummaryActivity activity;

    DxSummaryPieValueFormatter(DxSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getPieLabel(float value, PieEntry entry) {
        return new DecimalFormat("##0.00").format(value) + "%";
    }
}
