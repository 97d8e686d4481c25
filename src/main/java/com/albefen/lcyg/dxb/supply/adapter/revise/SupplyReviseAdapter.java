/*
 * Binds each ProductTemplate to a row of item_supply_revise_product, always showing name and
 * photo, and showing mode label, price and supply summary only when a supply mode is set. Weight
 * mode shows the weight price and weight. Every other non-null mode shows the package price and
 * count, plus a nonzero weight on a second line.
 */
package com.albefen.lcyg.dxb.supply.adapter.revise;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.SupplyMode;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.ImageLoader;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.SpanTextBuilder;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;

import java.util.List;

public class SupplyReviseAdapter extends BaseQuickAdapter<ProductTemplate, BaseViewHolder> {

    private BaseActivity mContext;

    public SupplyReviseAdapter(BaseActivity context, List<ProductTemplate> data){
        super(R.layout.item_supply_revise_product, data);
        EmptyView ev = new EmptyView(context, EmptyView.EmptyTip.PRODUCT);
        setEmptyView(ev.createView());
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder h, ProductTemplate product) {
        h.setText(R.id.product_name_tv, product.getProductName());

        ImageLoader.loadImage(mContext, product.getImageUrl(), (ImageView) h.getView(R.id.photo_iv));

        // A null mode hides the three supply views. The else branch must show them again, because
        // rows are recycled and may arrive hidden from an earlier item.
        if (product.getSupplyMode() == null) {
            h.setVisible(R.id.mode_btn, false);
            h.setVisible(R.id.supply_info_tv, false);
            h.setVisible(R.id.price_tv, false);
        } else {
            h.setVisible(R.id.mode_btn, true);
            h.setVisible(R.id.supply_info_tv, true);
            h.setVisible(R.id.price_tv, true);

            // Mode is non-null here, so intOrZero only unboxes it. Any value other than WEIGHT
            // falls through to the package display.
            if (NullableValues.intOrZero(product.getSupplyMode()) == SupplyMode.WEIGHT.getV()) {
                h.setText(R.id.mode_btn, "称重上架");
                h.setText(R.id.price_tv, BigDecimalUtils.formatTwoDecimals(product.getSupplyWeightPrice()));
                SpanTextBuilder.Builder builder = SpanTextBuilder.builder();
                builder.append(BigDecimalUtils.formatNumber(product.getSupplyWeight())).append(AppHelper.getWeightUnit());
                builder.setAbsoluteSize(16, true);
                h.setText(R.id.supply_info_tv, builder.build());
            } else {
                h.setText(R.id.mode_btn, "按件上架");
                h.setText(R.id.price_tv, BigDecimalUtils.formatTwoDecimals(product.getSupplyPackagePrice()));
                SpanTextBuilder.Builder builder = SpanTextBuilder.builder();
                builder.append(BigDecimalUtils.formatNumber(product.getSupplyPackageCount())).append("件");
                builder.setAbsoluteSize(16, true);
                // doubleOrZero maps a null weight to 0. Count 5 with a null weight renders one
                // line of 5 plus the suffix, while a weight of 2.5 adds a second line with 2.5 and
                // the weight unit.
                if (NullableValues.doubleOrZero(product.getSupplyWeight()) != 0) {
                    builder.appendLine("").append(BigDecimalUtils.formatNumber(product.getSupplyWeight()))
                            .append(AppHelper.getWeightUnit());
                    builder.setAbsoluteSize(16, true);
                }
                h.setText(R.id.supply_info_tv, builder.build());
            }
        }

        // Taps on remove_btn go to the screen's item child click listener.
        h.addOnClickListener(R.id.remove_btn);
    }

}
