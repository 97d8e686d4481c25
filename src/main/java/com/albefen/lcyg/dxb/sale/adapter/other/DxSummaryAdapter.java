/*
 * Renders one SupplierSaleSummary per supplier: a color swatch, the supplier name, a share
 * percentage and three money amounts. Each is formatted through BigDecimalUtils.formatTwoDecimals.
 */
package com.albefen.lcyg.dxb.sale.adapter.other;

import android.graphics.drawable.ColorDrawable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.ByBaseQuickAdapter;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.sale.bean.SupplierSaleSummary;

import java.util.List;

public class DxSummaryAdapter extends ByBaseQuickAdapter<SupplierSaleSummary, BaseViewHolder> {
    public DxSummaryAdapter(BaseActivity activity, List<SupplierSaleSummary> list) {
        super(activity, R.layout.list_view_holder_dx_summary, list);
        // [数据为空时显示]
        EmptyView emptyView = new EmptyView(activity);
        this.setEmptyView(emptyView.createView());
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierSaleSummary item) {
        // ColorDrawable takes a color int, not a resource id, so getColorRes must already hold a
        // resolved color value.
        helper.setImageDrawable(R.id.iv_supply_color, new ColorDrawable(item.getColorRes()));
        helper.setText(R.id.tv_supply, "货主:" + item.getSupplierName());
        // The scale is printed as is with "%" appended, so it must already be expressed in
        // percent.
        helper.setText(R.id.tv_supply_scale, BigDecimalUtils.formatTwoDecimals(item.getScale()) + "%");
        helper.setText(R.id.tv_supply_money, BigDecimalUtils.formatTwoDecimals(item.getRealMoney()));
        helper.setText(R.id.tv_sz_money, BigDecimalUtils.formatTwoDecimals(item.getSzMoney()));
        helper.setText(R.id.tv_jy_money, BigDecimalUtils.formatTwoDecimals(item.getJyMoney()));
    }
}
