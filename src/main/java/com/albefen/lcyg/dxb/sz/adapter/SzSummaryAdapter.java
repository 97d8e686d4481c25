/*
 * Binds rows of an expense summary grouped by supplier: a coloured dot, the supplier name, the
 * total paid to two decimals and the percentage share. An empty list shows EmptyView.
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

public class SzSummaryAdapter extends BaseQuickAdapter<SzSummary, BaseViewHolder> {
    public SzSummaryAdapter(BaseActivity activity, List<SzSummary> data) {
        super(R.layout.item_income_expenses_supplier_summary, data);
        setEmptyView(new EmptyView(activity).createView());
    }

    @Override
    protected void convert(BaseViewHolder helper, SzSummary item) {
        // A new oval drawable for each bind gives every row its own colour. setColor takes an ARGB
        // value, so getColorRes must return a resolved colour, not a resource id.
        GradientDrawable pointDrawable = new GradientDrawable();
        pointDrawable.setColor(item.getColorRes());
        pointDrawable.setShape(GradientDrawable.OVAL);
        // The ratio is printed as stored with a percent sign, so 12.5 shows as 12.5%.
        helper.setImageDrawable(R.id.figure, pointDrawable)
                .setText(R.id.fund_or_supplier_name, item.getSupplierName())
                .setText(R.id.fund_or_supplier_sum, BigDecimalUtils.formatTwoDecimals(item.getPayMoney()))
                .setText(R.id.pay_ratio, item.getRatio() + "%");
    }
}
