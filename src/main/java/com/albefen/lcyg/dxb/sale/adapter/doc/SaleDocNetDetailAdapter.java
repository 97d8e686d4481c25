/*
 * Flat adapter listing the products of one sale document. For each SaleProduct it shows name,
 * supplier, batch and car number, a quantity text built from count and weight, and the price, sale
 * money and real money formatted to two decimals. The divider is hidden under the last row.
 */
package com.albefen.lcyg.dxb.sale.adapter.doc;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.sale.bean.SaleProduct;

import java.util.List;

public class SaleDocNetDetailAdapter extends BaseQuickAdapter<SaleProduct, BaseViewHolder> {
    public SaleDocNetDetailAdapter(@Nullable List<SaleProduct> data) {
        super(R.layout.recycle_item_sale_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleProduct item) {
        helper.setText(R.id.tv_sale_name, item.getProductName());
        helper.setText(R.id.tv_sale_supplier, item.getSupplierName());
        helper.setText(R.id.tv_sale_batch, item.getSupplyBatchCode());
        helper.setText(R.id.tv_sale_batch_car_no, item.getSupplyCarNo());
        // The layout position minus the header count gives the data index. With one header and
        // five items, the last row sits at position 5, and 5 - 1 = 4 = size - 1 hides its divider.
        helper.setVisible(R.id.split_line, helper.getLayoutPosition() - getHeaderLayoutCount() != getData().size() - 1);
        String countInfo = "";
        // Null count or weight counts as zero. When both are nonzero the text is count/weight with
        // no units. Only count gives 件, only weight gives the weight unit, and neither leaves the
        // text empty.
        if (NullableValues.doubleOrZero(item.getProductCount()) != 0 && NullableValues.doubleOrZero(item.getProductWeight()) != 0) {
            countInfo = BigDecimalUtils.formatNumber(item.getProductCount()) + "/"
                    + BigDecimalUtils.formatNumber(item.getProductWeight());
        } else if (NullableValues.doubleOrZero(item.getProductCount()) != 0) {
            countInfo = BigDecimalUtils.formatNumber(item.getProductCount()) + "件";
        } else if (NullableValues.doubleOrZero(item.getProductWeight()) != 0) {
            countInfo = BigDecimalUtils.formatNumber(item.getProductWeight()) + AppHelper.getWeightUnit();
        }
        helper.setText(R.id.tv_sale_price_count, countInfo);
        helper.setText(R.id.tv_sale_price, BigDecimalUtils.formatTwoDecimals(item.getProductPrice()));
        helper.setText(R.id.tv_sale_sale_money, BigDecimalUtils.formatTwoDecimals(item.getSaleMoney()));
        helper.setText(R.id.tv_sale_real_money, BigDecimalUtils.formatTwoDecimals(item.getRealMoney()));
    }
}
