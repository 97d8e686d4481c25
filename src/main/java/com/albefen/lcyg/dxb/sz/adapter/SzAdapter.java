/*
 * Binds a product row in a selectable product list. The row shows the quantity chosen by supply
 * mode, the name and image from the linked template, and the car and batch numbers from the linked
 * supply batch. It also shows a sale-mode tag and a check icon for the product's selection flag.
 */
package com.albefen.lcyg.dxb.sz.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.ProductSaleMode;
import com.albefen.lcyg.dxb.enums.SupplyMode;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.ByBaseQuickAdapter;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.supply.bean.SupplyBatch;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.ImageLoader;

import java.util.List;

public class SzAdapter extends ByBaseQuickAdapter<Product, BaseViewHolder> {
    public SzAdapter(BaseActivity activity, List<Product> data) {
        super(activity, R.layout.item_selected_product_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Product item) {
        ProductTemplate pt = item.productTemplateToOne.getTarget();
        SupplyBatch sb = item.supplyBatchToOne.getTarget();
        // In weight mode the row shows the inventory weight followed by the app's weight unit.
        // Every other mode shows the inventory count, formatted by formatNumber, followed by a
        // piece suffix.
        if (SupplyMode.of(item.getSupplyMode()) == SupplyMode.WEIGHT) {
            helper.setText(R.id.product_weight, BigDecimalUtils.formatNumber(item.getInventoryWeight()) + AppHelper.getWeightUnit());
        } else {
            helper.setText(R.id.product_weight, BigDecimalUtils.formatNumber(item.getInventoryCount()) + "件");
        }
        // Car and batch text fall back to null when no batch is linked. The sale-mode tag is
        // visible only when the sale mode isn't NONE.
        helper.setText(R.id.product_name, pt.getProductName())
                .setText(R.id.car_no, sb != null ? sb.getCarNo() : null)
                .setText(R.id.batch_no, sb != null ? sb.getBatchCode() : null)
                .setGone(R.id.item_significance, ProductSaleMode.of(item.getSaleMode()) != ProductSaleMode.NONE);
        // The icon follows isSel(). This adapter only reads that flag.
        helper.setImageResource(R.id.cb_select, item.isSel() ? R.drawable.ic_check_green_p24dp : R.drawable.ic_check_circle_gray_24dp);
        ImageLoader.loadImage(mContext, pt.getImageUrl(), helper.getView(R.id.left_view));
        // Tag text is set only for the WEIGHT and PACKAGE modes.
        ProductSaleMode saleType = ProductSaleMode.of(item.getSaleMode());
        if (saleType == ProductSaleMode.WEIGHT) {
            helper.setText(R.id.item_significance, "称重价");
        } else if (saleType == ProductSaleMode.PACKAGE) {
            helper.setText(R.id.item_significance, "按件价");
        }
    }
}
