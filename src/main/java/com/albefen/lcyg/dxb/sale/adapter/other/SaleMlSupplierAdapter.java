/*
 * Shows one row per Sale summarised by supplier: a colour swatch that matches the chart legend,
 * the supplier, count, weight and money columns, and a payable amount worked out as real money
 * minus pre-yh money. The context and layout go to ByBaseQuickAdapter, and convert fills every
 * view from the Sale alone. Zero or null quantities show a backslash, while zero or null discount
 * amounts show blank.
 */
package com.albefen.lcyg.dxb.sale.adapter.other;

import android.graphics.drawable.ColorDrawable;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.ByBaseQuickAdapter;
import com.albefen.lcyg.dxb.sale.bean.Sale;

import java.util.List;

public class SaleMlSupplierAdapter extends ByBaseQuickAdapter<Sale, BaseViewHolder> {

    public SaleMlSupplierAdapter(BaseActivity context, @Nullable List<Sale> data) {
        super(context, R.layout.bill_item_ml_supplier, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Sale item) {
        // getColorRes() is used directly as the ARGB colour of a ColorDrawable, so it must hold a
        // colour value, not a resource id.
        helper.setImageDrawable(R.id.legendColor, new ColorDrawable(item.getColorRes()));

        helper.setText(R.id.supplierName, "货主:" + item.getSupplierName());
        // A null or zero count shows a single backslash (the Java literal "\\"), and weight on the
        // next line does the same.
        helper.setText(R.id.nums, NullableValues.valueOrDefault(item.getProductCount(), 0D) == 0D ? "\\" : BigDecimalUtils.formatNumber(item.getProductCount()));
        helper.setText(R.id.weight, NullableValues.valueOrDefault(item.getProductWeight(), 0D) == 0D ? "\\" : BigDecimalUtils.formatNumber(item.getProductWeight()));
        helper.setText(R.id.amount, BigDecimalUtils.formatTwoDecimals(item.getSaleMoney()));
        // Null or zero ml and pre-yh amounts show as blank instead of a zero figure.
        helper.setText(R.id.ml_amount, NullableValues.valueOrDefault(item.getMlMoney(), 0D) == 0D ? "" : BigDecimalUtils.formatTwoDecimals(item.getMlMoney()));
        helper.setText(R.id.realAmount, BigDecimalUtils.formatTwoDecimals(item.getRealMoney()));
        helper.setText(R.id.hyAmount, NullableValues.valueOrDefault(item.getPreYhMoney(), 0D) == 0D ? "" : BigDecimalUtils.formatTwoDecimals(item.getPreYhMoney()));
        // The payable figure is the difference real minus pre-yh, so 80 real with 10 pre-yh shows
        // 70.
        helper.setText(R.id.payableAmount, BigDecimalUtils.formatSubtract(item.getRealMoney(), item.getPreYhMoney()));
    }
}
