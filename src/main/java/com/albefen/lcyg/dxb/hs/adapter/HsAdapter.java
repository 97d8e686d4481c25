/*
 * Binds Product rows for a product list. Each row shows stock, name, batch details, a sale-mode
 * tag, a selection check and an image. Template and batch data come from each product's to-one
 * relations, and the empty-state view is replaced through setEmptyTip.
 */
package com.albefen.lcyg.dxb.hs.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.SupplyMode;
import com.albefen.lcyg.dxb.enums.ProductSaleMode;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.ImageLoader;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.ByBaseQuickAdapter;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.supply.bean.SupplyBatch;

import java.util.List;

public class HsAdapter extends ByBaseQuickAdapter<Product, BaseViewHolder> {

    public HsAdapter(BaseActivity context, List<Product> data) {
        super(context, R.layout.adapter_hs_product_item, data);
        this.mContext = context;
    }

    /**
     * Shows the given tip while the list is empty; each call replaces the tip shown before.
     */
    public void setEmptyTip(EmptyView.EmptyTip tip) {
        // Each call builds a new EmptyView from the adapter's context and installs it in place of
        // the earlier one.
        setEmptyView(new EmptyView(mContext, tip).createView());
    }

    @Override
    protected void convert(BaseViewHolder helper, Product item) {
        // The template is used without a null check, so every product needs one. A missing batch
        // only blanks the car number and batch code.
        ProductTemplate productTemplate = item.productTemplateToOne.getTarget();
        SupplyBatch supplyBatch = item.supplyBatchToOne.getTarget();

        // Products supplied by weight show inventory weight with the app's weight unit. Every
        // other supply mode shows the inventory count followed by 件.
        if (SupplyMode.of(item.getSupplyMode()) == SupplyMode.WEIGHT) {
            helper.setText(R.id.count, BigDecimalUtils.formatNumber(item.getInventoryWeight()) + AppHelper.getWeightUnit());
        } else {
            helper.setText(R.id.count, BigDecimalUtils.formatNumber(item.getInventoryCount()) + "件");
        }
        // Here setGone(id, true) shows the view, so the mode tag is visible only when the sale
        // mode is something other than NONE.
        helper.setText(R.id.name, productTemplate.getProductName())
                .setText(R.id.car_no,  supplyBatch == null ? null : supplyBatch.getCarNo())
                .setText(R.id.batchCode,  supplyBatch == null ? null : supplyBatch.getBatchCode())
                .setGone(R.id.tag_mode, ProductSaleMode.of(item.getSaleMode()) != ProductSaleMode.NONE);
        // The check icon is redrawn from isSel on every bind, so a change to the selection shows
        // up once the row is bound again.
        helper.setImageResource(R.id.btn_check, item.isSel() ? R.drawable.ic_ios_checked : R.drawable.ic_ios_unchecked);

        ImageLoader.loadImage(mContext, productTemplate.getImageUrl(), (ImageView) helper.getView(R.id.header));
        // Only WEIGHT and PACKAGE set label text. Any other visible mode leaves the tag text
        // unchanged from its last value.
        ProductSaleMode saleMode = ProductSaleMode.of(item.getSaleMode());
        if (saleMode == ProductSaleMode.WEIGHT) {
            helper.setText(R.id.tag_mode, "称重价");
        } else if (saleMode == ProductSaleMode.PACKAGE) {
            helper.setText(R.id.tag_mode, "按件价");
        }
    }
}
