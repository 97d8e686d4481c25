/*
 * Renders each Product of a supply document as one detail row. The quantity text and unit price
 * are chosen by supply mode, followed by the amount and a divider line.
 */
package com.albefen.lcyg.dxb.supply.adapter.doc;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.SupplyMode;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.product.bean.Product;

import java.util.List;

public class SupplyDocNetDetailAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {

    public SupplyDocNetDetailAdapter(List<Product> list) {
        super(R.layout.i_docitem_detail_list, list);

    }

    @Override
    protected void convert(BaseViewHolder holder, Product product) {
        holder.setText(R.id.product_name, product.getProductName());
        SupplyMode mode = SupplyMode.of(product.getSupplyMode());
        // In package mode a non-zero weight gives the count and weight joined by "/", for example
        // 3/12.5. A null or zero weight gives the count followed by 件.
        if (mode == SupplyMode.PACKAGE) {
            String packageCount = BigDecimalUtils.formatNumber(product.getSupplyPackageCount());
            if (NullableValues.doubleOrZero(product.getSupplyWeight()) != 0) {
                packageCount = packageCount + "/" + BigDecimalUtils.formatNumber(product.getSupplyWeight());
            } else {
                packageCount += "件";
            }
            holder.setText(R.id.supply_text, packageCount);
            holder.setText(R.id.price, BigDecimalUtils.formatTwoDecimals(product.getSupplyPackagePrice()));
        } else if (mode == SupplyMode.WEIGHT) {
            holder.setText(R.id.supply_text, BigDecimalUtils.formatNumber(product.getSupplyWeight()) + AppHelper.getWeightUnit());
            holder.setText(R.id.price, BigDecimalUtils.formatTwoDecimals(product.getSupplyWeightPrice()));
        }
        holder.setText(R.id.money, BigDecimalUtils.formatTwoDecimals(product.getSupplyMoney()));
        // the divider is hidden under the last item
        boolean showLine = holder.getLayoutPosition() - getHeaderLayoutCount() != getData().size() - 1;
        holder.setVisible(R.id.line, showLine);

    }

}
