/*
 * Binds each product row on the sale confirmation list from the pending values the sale list left
 * in the product's temp fields. It recomputes and stores remaining inventory, shows the cached
 * sale price, and shows pending pieces and weight with a plus sign between them only when both are
 * present. Add button taps go to the adapter's child click listener.
 */
package com.albefen.lcyg.dxb.sale.adapter.out;

import android.view.View;
import android.widget.ImageView;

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
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.supply.bean.SupplyBatch;

import java.util.List;

public class SaleConfirmAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {

    private BaseActivity mContext;


    public SaleConfirmAdapter(BaseActivity activity, List<Product> data) {
        super(R.layout.list_item_sale_confirm, data);
        // 空数据提示
        View emptyView = new EmptyView(activity, EmptyView.EmptyTip.PRODUCT).createView();
        setEmptyView(emptyView);
        this.mContext = activity;
    }

    /**
     * Visibility rules: the count shows only when pending pieces are nonzero, the weight only when
     * pending weight is nonzero, and the plus only when both are; e.g. 3 pieces and 0 weight shows
     * just "3件". The price tip is hidden when the sale mode is NONE.
     */
    @Override
    protected void convert(BaseViewHolder helper, Product item) {
        final ProductTemplate productTemplate = item.productTemplateToOne.getTarget();
        final SupplyBatch supplyBatch = item.supplyBatchToOne.getTarget();
        // 销售后剩余库存
        if (SupplyMode.of(item.getSupplyMode()) == SupplyMode.WEIGHT) {
            // Unlike the sale list, the raw pending weight is subtracted here without first
            // turning null into 0.
            item.setTempInventoryWeight(BigDecimalUtils.subtract(item.getInventoryWeight(), item.getTempSaleWeight()));
            helper.setText(R.id.inventory, BigDecimalUtils.formatNumber(item.getTempInventoryWeight()) + AppHelper.getWeightUnit());
        } else {
            // Piece-supplied products subtract pending pieces, e.g. 20 in stock minus 5 pending
            // shows "15件".
            item.setTempInventoryCount(BigDecimalUtils.subtract(item.getInventoryCount(), item.getTempSaleCount()));
            helper.setText(R.id.inventory, BigDecimalUtils.formatNumber(item.getTempInventoryCount()) + "件");
        }
        // 基本信息
        helper.setText(R.id.product_name, productTemplate.getProductName())
                .setText(R.id.price, BigDecimalUtils.formatTwoDecimals(item.getTempSalePrice()))
                .setText(R.id.vehicle_number, supplyBatch != null ? supplyBatch.getCarNo() : null)
                .setText(R.id.batch_code, supplyBatch != null ? supplyBatch.getBatchCode() : null)
                .setGone(R.id.price_tip, ProductSaleMode.of(item.getSaleMode()) != ProductSaleMode.NONE)
                .setText(R.id.count, BigDecimalUtils.formatNumber(item.getTempSaleCount()) + "件")
                .setText(R.id.weight, BigDecimalUtils.formatNumber(item.getTempSaleWeight()) + AppHelper.getWeightUnit())
                .setGone(R.id.weight, NullableValues.doubleOrZero(item.getTempSaleWeight()) != 0)
                .setGone(R.id.count, NullableValues.doubleOrZero(item.getTempSaleCount()) != 0)
                .setGone(R.id.plus, NullableValues.doubleOrZero(item.getTempSaleWeight()) != 0 && NullableValues.doubleOrZero(item.getTempSaleCount()) != 0);
        // 商品图片
        ImageLoader.loadImage(mContext, productTemplate.getImageUrl(), (ImageView) helper.getView(R.id.image));
        // 售价类型
        if (ProductSaleMode.of(item.getSaleMode()) == ProductSaleMode.WEIGHT) {
            // The tip text is set only for weight or package mode; for NONE the tip was already
            // hidden above.
            helper.setText(R.id.price_tip, "称重价");
        } else if (ProductSaleMode.of(item.getSaleMode()) == ProductSaleMode.PACKAGE) {
            helper.setText(R.id.price_tip, "按件价");
        }
        helper.addOnClickListener(R.id.add);
    }
}
