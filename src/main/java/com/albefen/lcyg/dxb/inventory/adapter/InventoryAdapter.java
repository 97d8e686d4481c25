/*
 * Renders each Product as a read-only row from inventory_item. The product name and image come
 * from its template, the car number and batch code come from its supply batch, and the remaining
 * stock is formatted by supply mode. An EmptyView with the inventory tip is shown when the list
 * has no items.
 */
package com.albefen.lcyg.dxb.inventory.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.SupplyMode;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.ImageLoader;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.supply.bean.SupplyBatch;

import java.util.List;

public class InventoryAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {

    /**
     * Used only as the context for loading the thumbnail image.
     */
    private BaseActivity mContext;

    public InventoryAdapter(BaseActivity context, List<Product> data) {
        super(R.layout.inventory_item, data);
        setEmptyView(new EmptyView(context, EmptyView.EmptyTip.INVENTORY).createView());
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Product item) {
        // Both to-one targets are dereferenced without a check, so every Product shown must be
        // linked to a template and a supply batch.
        final ProductTemplate template = item.productTemplateToOne.getTarget();
        final SupplyBatch batch = item.supplyBatchToOne.getTarget();
        helper.setText(R.id.txt_pt_name, template.getProductName())
                .setText(R.id.txt_sb_car_no, batch.getCarNo())
                .setText(R.id.txt_sb_batch_code, batch.getBatchCode());

        // 库存
        SupplyMode supplyMode = SupplyMode.of(item.getSupplyMode());
        // Weight mode shows inventoryWeight followed by the app's weight unit, and package mode
        // shows inventoryCount followed by the piece unit 件; any other mode sets no stock text.
        switch (supplyMode) {
            case WEIGHT:
                helper.setText(R.id.txt_inventory, BigDecimalUtils.formatNumber(item.getInventoryWeight()) + AppHelper.getWeightUnit());
                break;
            case PACKAGE:
                helper.setText(R.id.txt_inventory, BigDecimalUtils.formatNumber(item.getInventoryCount()) + "件");
                break;
        }
        ImageLoader.loadImage(mContext, template.getImageUrl(), helper.getView(R.id.pt_thumb));
    }
}
