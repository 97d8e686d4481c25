/*
 * Shows one detail row per SaleProduct in a single layout: product, supplier, batch, car number, a
 * quantity text, the unit price and the sale money. The quantity text is built from count and
 * weight, whichever are non-zero. The divider is hidden on the last data row. The header count is
 * subtracted from the layout position so that headers added to the adapter do not shift which row
 * counts as last.
 */
package com.albefen.lcyg.dxb.sale.adapter.other;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.sale.bean.SaleProduct;

import java.util.List;

public class SaleMlProductDetailAdapter extends BaseQuickAdapter<SaleProduct, BaseViewHolder> {
    public SaleMlProductDetailAdapter(@Nullable List<SaleProduct> data) {
        super(R.layout.bill_item_ml_product_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleProduct item) {
        helper.setText(R.id.productName, item.getProductName());
        helper.setText(R.id.supplierName, item.getSupplierName());
        helper.setText(R.id.batchCode, item.getSupplyBatchCode());
        helper.setText(R.id.supplyCarNo, item.getSupplyCarNo());
        // hide the divider on the last row
        helper.setVisible(R.id.line, (helper.getLayoutPosition() - getHeaderLayoutCount()) != getData().size() - 1);
        // The text stays empty when both count and weight are null or zero.
        String ns = "";
        // When both are non-zero they are joined as count/weight with no unit, so 3 pieces and
        // 12.5 in weight give 3/12.5.
        if (NullableValues.doubleOrZero(item.getProductCount()) != 0 && NullableValues.doubleOrZero(item.getProductWeight()) != 0) {
            ns = BigDecimalUtils.formatNumber(item.getProductCount()) + "/" + BigDecimalUtils.formatNumber(item.getProductWeight());
        } else if (NullableValues.doubleOrZero(item.getProductCount()) != 0) {
            // With only a count, the piece suffix 件 is appended.
            ns = BigDecimalUtils.formatNumber(item.getProductCount()) + "件";
        } else if (NullableValues.doubleOrZero(item.getProductWeight()) != 0) {
            // With only a weight, the unit returned by AppHelper.getWeightUnit() is appended.
            ns = BigDecimalUtils.formatNumber(item.getProductWeight()) + AppHelper.getWeightUnit();
        }
        helper.setText(R.id.nums, ns);
        helper.setText(R.id.detail_price, BigDecimalUtils.formatTwoDecimals(item.getProductPrice()));
        helper.setText(R.id.amount_ml, BigDecimalUtils.formatTwoDecimals(item.getSaleMoney()));
    }
}
