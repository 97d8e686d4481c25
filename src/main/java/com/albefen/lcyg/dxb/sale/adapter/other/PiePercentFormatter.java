/*
 * Labels pie slices with the slice value to two decimals plus a percent sign.
 */
package com.albefen.lcyg.dxb.sale.adapter.other;

import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

class PiePercentFormatter extends ValueFormatter {

    final SaleOverviewAdapter overviewAdapter;

    PiePercentFormatter(SaleOverviewAdapter overviewAdapter) {
        this.overviewAdapter = overviewAdapter;
    }

    @Override
    public String getPieLabel(float value, PieEntry pieEntry) {
        // No scaling or grouping happens, so the value must already be a percentage: 12.5 gives
        // "12.50%" and 1234.5 gives "1234.50%".
        return new DecimalFormat("##0.00").format(value) + "%";
    }


}
