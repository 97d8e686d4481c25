/*
 * Renders each Product in a sale-return picking list. convert() reads the product's template and
 * supply batch and adds the entered temporary sale count or weight back onto stock as a temporary
 * inventory figure. It then fills the texts and visibility, and finally calls bindPrice. bindPrice
 * chooses the displayed price from the sale mode, lets a temporary sale price override it, and
 * stores the result back into the item's temporary sale price. SaleReturnConfirmAdapter later
 * prints that stored value as its price.
 */
package com.albefen.lcyg.dxb.sale.adapter.in;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.ImageLoader;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.enums.ProductSaleMode;
import com.albefen.lcyg.dxb.enums.SupplyMode;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.supply.bean.SupplyBatch;

import java.util.List;

public class SaleReturnAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {

    /**
     * Activity used to resolve colors in bindPrice and as the context for image loading.
     */
    private BaseActivity mContext;

    public SaleReturnAdapter(BaseActivity context, List<Product> list) {
        super(R.layout.list_view_holder_sale_return_sale, list);
        // [数据为空时显示]
        EmptyView emptyView = new EmptyView(context, EmptyView.EmptyTip.PRODUCT);
        this.setEmptyView(emptyView.createView());
        this.mContext = context;
    }

    /**
     * Picks the price for the row and writes it back to the Product. NONE shows the placeholder
     * text in gray and leaves price null. PACKAGE and WEIGHT take the package or weight price and
     * set the matching label. A non-null temporary sale price then replaces that value. Example:
     * PACKAGE with package price 12.5 and temporary price 10 shows 10. A null or zero price leaves
     * the text empty rather than printing 0.
     */
    private void bindPrice(BaseViewHolder helper, Product item) {
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvSaleType = helper.getView(R.id.tv_sale_type);
        tvSaleType.setBackgroundResource(R.drawable.shape_word_colorhalfwhite10);

        ProductSaleMode saleMode2 = ProductSaleMode.of(item.getSaleMode());
        Double price = null;
        // 暂无价格
        if (saleMode2 == ProductSaleMode.NONE) {
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.colorDarkGray));
            tvPrice.setTextSize(16f);
            tvPrice.setText("暂无价格");
        } else {
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.colorBlack2));
            tvPrice.setTextSize(18f);

            if (saleMode2 == ProductSaleMode.PACKAGE) {
                price = item.getPackagePrice();
                tvSaleType.setText("按件价");
            } else if (saleMode2 == ProductSaleMode.WEIGHT) {
                price = item.getWeightPrice();
                tvSaleType.setText("称重价");
            }

            if (item.getTempSalePrice() != null) {
                price = item.getTempSalePrice();
            }
            double priceValue = NullableValues.doubleOrZero(price);
            tvPrice.setText(priceValue == 0d ? "" : BigDecimalUtils.formatTwoDecimals(price));
        }
        // Runs for every mode, so NONE clears any temporary sale price to null.
        item.setTempSalePrice(price);
    }

    @Override
    protected void convert(BaseViewHolder helper, Product item) {
        // The template is used below without a null check, so every item must have a linked
        // template. The supply batch may be absent and is guarded at each use.
        final ProductTemplate productTemplate = item.productTemplateToOne.getTarget();
        final SupplyBatch supplyBatch = item.supplyBatchToOne.getTarget();

        // Null temporary quantities count as 0 for the arithmetic and visibility tests below.
        double tempSaleCount = NullableValues.doubleOrZero(item.getTempSaleCount());
        double tempSaleWeight = NullableValues.doubleOrZero(item.getTempSaleWeight());

        // 供应模式: 按件供应 或 称重供应
        SupplyMode supplyMode = SupplyMode.of(item.getSupplyMode());
        // 供应模式为称重供应
        if (supplyMode == SupplyMode.WEIGHT) {
            // Weight supply: shown stock is stock weight plus the entered return weight. Example:
            // 20 in stock and 3.5 entered gives 23.5 followed by the weight unit. Every other
            // mode, including an unrecognized one, takes the count branch in 件.
            item.setTempInventoryWeight(BigDecimalUtils.add(item.getInventoryWeight(), tempSaleWeight));
            helper.setText(R.id.tv_inventory, BigDecimalUtils.formatNumber(item.getTempInventoryWeight()) + AppHelper.getWeightUnit());
        } else {
            item.setTempInventoryCount(BigDecimalUtils.add(item.getInventoryCount(), tempSaleCount));
            helper.setText(R.id.tv_inventory, BigDecimalUtils.formatNumber(item.getTempInventoryCount()) + "件");
        }

        // In this adapter library, setGone(id, flag) shows the view when flag is true and hides it
        // otherwise. The price is shown while no quantity has been entered for the supply mode,
        // and tv_count_wrong is shown once one has. If the supply mode matches neither, both stay
        // hidden. The weight text and bottom line appear only for a nonzero entered weight.
        helper.setText(R.id.tv_product_name, productTemplate.getProductName())
                .setText(R.id.tv_car_no, supplyBatch != null ? supplyBatch.getCarNo() : null)
                .setText(R.id.tv_batch_code, supplyBatch != null ? supplyBatch.getBatchCode() : null)
                .setGone(R.id.tv_sale_type, ProductSaleMode.of(item.getSaleMode()) != ProductSaleMode.NONE)
                .setGone(R.id.tv_price, (supplyMode == SupplyMode.PACKAGE && tempSaleCount == 0d) || (supplyMode == SupplyMode.WEIGHT && tempSaleWeight == 0d))
                .setGone(R.id.tv_count_wrong, (supplyMode == SupplyMode.PACKAGE && tempSaleCount != 0d) || (supplyMode == SupplyMode.WEIGHT && tempSaleWeight != 0d))
                .setText(R.id.tv_count_right, BigDecimalUtils.formatNumber(tempSaleCount))
                .setText(R.id.tv_weight_right, BigDecimalUtils.formatNumber(item.getTempSaleWeight()))
                .setGone(R.id.tv_weight_right, tempSaleWeight != 0d)
                .setGone(R.id.line_bottom, tempSaleWeight != 0d);

        // 展示商品图片
        ImageLoader.loadImage(mContext, productTemplate.getImageUrl(), helper.getView(R.id.iv_image));
        // Called after the chained setters, which leave tv_sale_type and tv_price texts to this
        // method. It also updates the item's temporary sale price as a side effect.
        this.bindPrice(helper, item);
        // Routes taps on tv_select to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.tv_select);

    }
}
