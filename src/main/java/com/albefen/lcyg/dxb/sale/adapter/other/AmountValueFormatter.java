/*
 * Formats chart values as money text with comma grouping and exactly two decimals, e.g. 1234.5
 * becomes "1,234.50" and 0.5 becomes "0.50".
 */
package com.albefen.lcyg.dxb.sale.adapter.other;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

class AmountValueFormatter extends ValueFormatter {
    final SaleOverviewAdapter overviewAdapter;

    AmountValueFormatter(SaleOverviewAdapter overviewAdapter) {
        this.overviewAdapter = overviewAdapter;
    }

    @Override
    public String getFormattedValue(float value) {
        return new DecimalFormat("###,###,###,##0.00").format(value);
    }
}
