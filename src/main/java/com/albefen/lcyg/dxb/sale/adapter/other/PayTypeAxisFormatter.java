/*
 * Turns an x-axis position into the pay type name of the PayTypeShare at that index in the
 * supplied list, so bar positions must follow list order.
 */
package com.albefen.lcyg.dxb.sale.adapter.other;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.albefen.lcyg.dxb.sale.bean.PayTypeShare;

import java.util.List;

class PayTypeAxisFormatter extends ValueFormatter {

    final SaleOverviewAdapter overviewAdapter;
    final List data;

    PayTypeAxisFormatter(SaleOverviewAdapter overviewAdapter, List data) {
        this.overviewAdapter = overviewAdapter;
        this.data = data;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        // The float is truncated to an index, e.g. 2.0 reads element 2; a position outside the
        // list throws.
        return ((PayTypeShare) data.get((int) value)).getPayType();
    }
}
