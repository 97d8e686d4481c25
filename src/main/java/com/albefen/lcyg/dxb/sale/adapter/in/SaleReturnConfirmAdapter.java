/*
 * Renders the products chosen for return on the confirmation screen. The code mirrors
 * SaleReturnAdapter: it recomputes a temporary inventory as stock plus the entered return quantity
 * and shows name, batch, quantities and the sale-type label. The price is not derived here; it is
 * the temporary sale price stored on the Product, which SaleReturnAdapter.bindPrice sets.
 */
package com.albefen.lcyg.dxb.sale.adapter.in;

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

public class SaleReturnConfirmAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {

    /**
     * Activity used as the context for image loading.
     */
    private BaseActivity mContext;

    public SaleReturnConfirmAdapter(BaseActivity context, List<Product> list) {
        super(R.layout.list_view_holder_sale_return_confirm, list);
        // [数据为空时显示]
        EmptyView emptyView = new EmptyView(context, EmptyView.EmptyTip.PRODUCT);
        this.setEmptyView(emptyView.createView());
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Product item) {
        final ProductTemplate productTemplate = item.productTemplateToOne.getTarget();
        final SupplyBatch supplyBatch = item.supplyBatchToOne.getTarget();

        // 供应模式: 按件供应 或 称重供应
        SupplyMode supplyMode = SupplyMode.of(item.getSupplyMode());
        // 供应模式为称重供应
        if (supplyMode == SupplyMode.WEIGHT) {
            // The raw temporary weight, possibly null, goes straight to BigDecimalUtils.add, so
            // null handling rests on that helper. Non-weight modes add the temporary count
            // instead.
            item.setTempInventoryWeight(BigDecimalUtils.add(item.getInventoryWeight(), item.getTempSaleWeight()));
            helper.setText(R.id.tv_inventory, BigDecimalUtils.formatNumber(item.getTempInventoryWeight()) + AppHelper.getWeightUnit());
        } else {
            item.setTempInventoryCount(BigDecimalUtils.add(item.getInventoryCount(), item.getTempSaleCount()));
            helper.setText(R.id.tv_inventory, BigDecimalUtils.formatNumber(item.getTempInventoryCount()) + "件");
        }
        // tv_sale_type is visible unless the sale mode is NONE; its text is filled at the end of
        // this method.
        helper.setText(R.id.tv_product_name, productTemplate.getProductName())
                .setText(R.id.tv_price, BigDecimalUtils.formatTwoDecimals(item.getTempSalePrice()))
                .setText(R.id.tv_car_no, supplyBatch != null ? supplyBatch.getCarNo() : null)
                .setText(R.id.tv_batch_code, supplyBatch != null ? supplyBatch.getBatchCode() : null)
                .setGone(R.id.tv_sale_type, ProductSaleMode.of(item.getSaleMode()) != ProductSaleMode.NONE)
                .setText(R.id.tv_count_right, BigDecimalUtils.formatNumber(item.getTempSaleCount()))
                .setText(R.id.tv_weight_right, BigDecimalUtils.formatNumber(item.getTempSaleWeight()))
                .setGone(R.id.tv_weight_right, NullableValues.doubleOrZero(item.getTempSaleWeight()) != 0d)
                .setGone(R.id.line_bottom, NullableValues.doubleOrZero(item.getTempSaleWeight()) != 0d);

        // 展示商品图片
        ImageLoader.loadImage(mContext, productTemplate.getImageUrl(), helper.getView(R.id.iv_image));

        // Only WEIGHT and PACKAGE set a label. Any other mode leaves the text the view already
        // had.
        ProductSaleMode saleMode2 = ProductSaleMode.of(item.getSaleMode());
        if (saleMode2 == ProductSaleMode.WEIGHT) {
            helper.setText(R.id.tv_sale_type, "称重价");
        } else if (saleMode2 == ProductSaleMode.PACKAGE) {
            helper.setText(R.id.tv_sale_type, "按件价");
        }
        // Routes taps on tv_select to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.tv_select);

    }
}
