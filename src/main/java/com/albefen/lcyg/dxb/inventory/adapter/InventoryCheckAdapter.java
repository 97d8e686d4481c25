/*
 * Same row rendering as the plain inventory list, but using the inventory_item_sel layout, which
 * adds a checkbox icon reflecting each Product's selection flag. The adapter only displays
 * isSel(); changing the flag and refreshing the row is left to whoever owns the data list. An
 * inventory-tip EmptyView is shown when there are no products.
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

public class InventoryCheckAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {

    /**
     * Used only as the context for loading the thumbnail image.
     */
    private BaseActivity mContext;

    public InventoryCheckAdapter(BaseActivity context, List<Product> data) {
        super(R.layout.inventory_item_sel, data);
        setEmptyView(new EmptyView(context, EmptyView.EmptyTip.INVENTORY).createView());
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Product item) {
        // Both to-one targets are dereferenced directly, so each Product must be linked to a
        // template and a supply batch.
        final ProductTemplate template = item.productTemplateToOne.getTarget();
        final SupplyBatch batch = item.supplyBatchToOne.getTarget();
        // The checkbox image is set on every bind from item.isSel(), so a recycled row always
        // shows the state of the product it now holds.
        helper.setText(R.id.txt_pt_name, template.getProductName())
                .setText(R.id.txt_sb_car_no, batch.getCarNo())
                .setText(R.id.txt_sb_batch_code, batch.getBatchCode())
                .setImageResource(R.id.img_select, item.isSel() ?
                        R.drawable.ic_check_box_dark_24dp : R.drawable.ic_check_box_outline_blank_dark_24dp);
        // 库存
        SupplyMode supplyMode = SupplyMode.of(item.getSupplyMode());
        // Weight mode appends the app's weight unit to inventoryWeight, and package mode appends 件
        // to inventoryCount; other modes leave the stock text unset.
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
