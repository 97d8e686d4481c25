/*
 * Shows product templates in a grid, and an empty list shows the product-template empty view. Each
 * cell shows the name and image. When the template has a supply mode, the cell also shows a
 * two-decimal price and a quantity text built with SpanTextBuilder. Every cell registers gridDelIv
 * as a child click, so taps on it reach the adapter's item-child click listener.
 */
package com.albefen.lcyg.dxb.supply.adapter.in;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.SupplyMode;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.ImageLoader;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.SpanTextBuilder;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;

import java.util.List;

public class SupplyConfirmAdapter extends BaseQuickAdapter<ProductTemplate, BaseViewHolder> {

    public SupplyConfirmAdapter(BaseActivity context, List<ProductTemplate> list) {
        super(R.layout.i_detail_grid, list);
        this.setEmptyView(new EmptyView(context, EmptyView.EmptyTip.PRODUCT_TEMPLATE).createView());
        // The "= null" initializer on mContext runs right after super() returns and before this
        // line, so it does not undo the assignment. The field is still null while the base
        // constructor runs.
        mContext = context;
    }

    private BaseActivity mContext = null;

    @Override
    protected void convert(BaseViewHolder holder, ProductTemplate template) {
        holder.setText(R.id.product_name, template.getProductName());
        ImageLoader.loadImage(mContext, template.getImageUrl(), holder.getView(R.id.picIv));
        // A null mode hides both texts with setVisible, which keeps their space in the layout
        // instead of removing them.
        if (template.getSupplyMode() == null) {
            holder.setVisible(R.id.supply_text, false);
            holder.setVisible(R.id.price, false);
        } else {
            holder.setVisible(R.id.supply_text, true);
            holder.setVisible(R.id.price, true);
            // Null was already handled above, so every mode other than WEIGHT, including unknown
            // codes, takes the package branch.
            if (NullableValues.intOrZero(template.getSupplyMode()) == SupplyMode.WEIGHT.getV()) {
                holder.setText(R.id.price, BigDecimalUtils.formatTwoDecimals(template.getSupplyWeightPrice()));

                SpanTextBuilder.Builder builder = SpanTextBuilder.builder();
                builder.append(BigDecimalUtils.formatNumber(template.getSupplyWeight()));
                builder.append(AppHelper.getWeightUnit());
                builder.setAbsoluteSize(16, true);
                holder.setText(R.id.supply_text, builder.build());
            } else {
                holder.setText(R.id.price, BigDecimalUtils.formatTwoDecimals(template.getSupplyPackagePrice()));
                SpanTextBuilder.Builder builder = SpanTextBuilder.builder();
                builder.append(BigDecimalUtils.formatNumber(template.getSupplyPackageCount()));
                builder.append("件");
                builder.setAbsoluteSize(16, true);
                // A non-zero weight adds a second line. For example, count 2 and weight 10 show 2件
                // on the first line and 10 with the weight unit on the second. A null or zero
                // weight shows only the count line.
                if (NullableValues.doubleOrZero(template.getSupplyWeight()) != 0) {
                    builder.appendLine("");
                    builder.append(BigDecimalUtils.formatNumber(template.getSupplyWeight()));
                    builder.append(AppHelper.getWeightUnit());
                    builder.setAbsoluteSize(16, true);
                }
                holder.setText(R.id.supply_text, builder.build());
            }
        }
        holder.addOnClickListener(R.id.gridDelIv);
    }

}
