/*
 * Binds each product row of the sale list: it recomputes remaining inventory after the pending
 * sale, shows name, vehicle and batch, loads the image and resolves the sale price. The pending
 * count, weight and price live in the product's temp fields, which convert both reads and writes,
 * so the rows act as a working copy of the sale in progress. Taps on the add button are forwarded
 * to the adapter's child click listener.
 */
package com.albefen.lcyg.dxb.sale.adapter.out;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.SupplyMode;
import com.albefen.lcyg.dxb.enums.ProductSaleMode;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.ImageLoader;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.ui.CustomHintTextView;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.supply.bean.SupplyBatch;

import java.util.List;

public class SaleAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {

    private BaseActivity mContext;


    public SaleAdapter(BaseActivity activity, List<Product> data) {
        super(R.layout.list_item_sale_product, data);
        // 空数据提示
        View emptyView = new EmptyView(activity, EmptyView.EmptyTip.PRODUCT).createView();
        setEmptyView(emptyView);
        this.mContext = activity;
    }

    /**
     * Picks the package or weight price by sale mode, lets an existing temp sale price override
     * it, and writes the result back to the temp field so later binds and other screens read the
     * same value. Example: package mode, package price 12.5 and no temp price shows "12.50" and
     * caches 12.5; sale mode NONE with no temp price keeps the cache null.
     */
    private void bindSalePrice(BaseViewHolder helper, Product product) {
        CustomHintTextView priceView = helper.getView(R.id.price);
        TextView priceTipView = helper.getView(R.id.price_tip);
        priceView.setCustomHint("长按设置价格");
        // 售价
        Double price = null;
        ProductSaleMode saleMode2 = ProductSaleMode.of(product.getSaleMode());
        if (saleMode2 == ProductSaleMode.PACKAGE) {
            price = product.getPackagePrice();
            priceTipView.setText("按件价");
        } else if (saleMode2 == ProductSaleMode.WEIGHT) {
            price = product.getWeightPrice();
            priceTipView.setText("称重价");
        }
        if (product.getTempSalePrice() != null) {
            price = product.getTempSalePrice();
        }
        // Zero or null shows blank text so the long-press hint appears instead of 0.00.
        priceView.setText(NullableValues.doubleOrZero(price) == 0 ? "" : BigDecimalUtils.formatTwoDecimals(price));
        // 缓存售价
        product.setTempSalePrice(price);
    }

    @Override
    protected void convert(BaseViewHolder helper, Product item) {
        final ProductTemplate productTemplate = item.productTemplateToOne.getTarget();
        final SupplyBatch supplyBatch = item.supplyBatchToOne.getTarget();
        // Missing pending amounts count as 0, so an untouched product shows its full stock.
        double count = NullableValues.doubleOrZero(item.getTempSaleCount());
        double weight = NullableValues.doubleOrZero(item.getTempSaleWeight());
        // 销售后剩余库存
        if (SupplyMode.of(item.getSupplyMode()) == SupplyMode.WEIGHT) {
            item.setTempInventoryWeight(BigDecimalUtils.subtract(item.getInventoryWeight(), weight));
            helper.setText(R.id.inventory, BigDecimalUtils.formatNumber(item.getTempInventoryWeight()) + AppHelper.getWeightUnit());
        } else {
            item.setTempInventoryCount(BigDecimalUtils.subtract(item.getInventoryCount(), count));
            helper.setText(R.id.inventory, BigDecimalUtils.formatNumber(item.getTempInventoryCount()) + "件");
        }
        // 基本信息
        helper.setText(R.id.product_name, productTemplate.getProductName())
                .setText(R.id.vehicle_number, supplyBatch != null ? supplyBatch.getCarNo() : null)
                .setText(R.id.batch_code, supplyBatch != null ? supplyBatch.getBatchCode() : null)
                .setGone(R.id.price_tip, ProductSaleMode.of(item.getSaleMode()) != ProductSaleMode.NONE);
        // 商品图片
        ImageLoader.loadImage(mContext, productTemplate.getImageUrl(), (ImageView) helper.getView(R.id.image));
        // 售价
        bindSalePrice(helper, item);
        // 操作
        helper.addOnClickListener(R.id.add);
    }
}
