/*
 * Renders SaleProduct rows listing, per product, supplier, car number, batch code and the 抹零
 * amount. A divider line is drawn under every row except the last data row.
 */
package com.albefen.lcyg.dxb.sale.adapter.other;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.sale.bean.SaleProduct;

import java.util.List;

public class SaleDiscountDetailAdapter extends BaseQuickAdapter<SaleProduct, BaseViewHolder> {

    public SaleDiscountDetailAdapter(@Nullable List<SaleProduct> data) {
        super(R.layout.list_view_holder_sale_discount_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleProduct item) {
        helper.setText(R.id.item_product_name, item.getProductName());
        helper.setText(R.id.item_supplier_name, item.getSupplierName());
        helper.setText(R.id.item_car_no, item.getSupplyCarNo());
        helper.setText(R.id.item_batch_code, item.getSupplyBatchCode());
        helper.setText(R.id.item_ml_money, "抹零: " + BigDecimalUtils.formatTwoDecimals(item.getMlMoney()));
        // Layout position minus header count gives the data index. The line shows unless that
        // index is the last. Example: one header and three items hides it on layout position 3,
        // where 3 − 1 = 2 = size − 1.
        helper.setGone(R.id.line_bottom, (helper.getLayoutPosition() - getHeaderLayoutCount()) != (getData().size() - 1));
    }
}
