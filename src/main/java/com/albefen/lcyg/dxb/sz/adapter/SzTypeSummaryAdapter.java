/*
 * Binds rows of a summary grouped by expense type: a coloured dot, the type name, the record count
 * with a unit suffix and the total paid to two decimals. Compared with SzSummaryAdapter, the sum
 * view shows the count and the ratio view shows the money.
 */
package com.albefen.lcyg.dxb.sz.adapter;

import android.graphics.drawable.GradientDrawable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.sz.bean.SzSummary;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;

import java.util.List;

public class SzTypeSummaryAdapter extends BaseQuickAdapter<SzSummary, BaseViewHolder> {
    public SzTypeSummaryAdapter(BaseActivity activity, List<SzSummary> data) {
        super(R.layout.item_income_expenses_fund_summary, data);
        setEmptyView(new EmptyView(activity).createView());
    }

    @Override
    protected void convert(BaseViewHolder helper, SzSummary item) {
        // Uses the same per-row oval as SzSummaryAdapter, with getColorRes taken as an ARGB value.
        GradientDrawable pointDrawable = new GradientDrawable();
        pointDrawable.setColor(item.getColorRes());
        pointDrawable.setShape(GradientDrawable.OVAL);
        // A count of 3 shows as 3 followed by the unit suffix, and the money is formatted to two
        // decimals.
        helper.setImageDrawable(R.id.figure, pointDrawable)
                .setText(R.id.fund_or_supplier_name, item.getSzTypeName())
                .setText(R.id.fund_or_supplier_sum, item.getRecordCount() + "单")
                .setText(R.id.pay_ratio, BigDecimalUtils.formatTwoDecimals(item.getPayMoney()));
    }
}
