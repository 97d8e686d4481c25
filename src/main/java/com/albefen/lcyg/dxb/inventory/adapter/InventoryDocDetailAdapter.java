/*
 * Shows the product lines of one inventory-check document. Each line has its stock before and
 * after the check, in the unit of its supply mode, the signed counted change, and a divider that
 * is hidden on the final row.
 */
package com.albefen.lcyg.dxb.inventory.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.SupplyMode;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.inventory.bean.InventoryProduct;

import java.util.List;

/**
 * 盘点单详情适配器
 */
public class InventoryDocDetailAdapter extends BaseQuickAdapter<InventoryProduct, BaseViewHolder> {

    public InventoryDocDetailAdapter(List<InventoryProduct> data) {
        super(R.layout.inventory_doc_detail_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryProduct item) {
        // 商品名称
        helper.setText(R.id.product_name, item.getProductName());
        // 入库车次
        helper.setText(R.id.supply_car_no, item.getSupplyCarNo());
        // 入库批次
        helper.setText(R.id.supply_batch_code, item.getSupplyBatchCode());
        // 商品剩余库存及盘点后库存
        if (NullableValues.nullOrZero(item.getSupplyMode()) == SupplyMode.WEIGHT.getV()) {
            // Weight mode appends the app's weight unit to both the before and after values.
            helper.setText(R.id.inventory_before, BigDecimalUtils.formatNumber(item.getInventoryBefore()) + AppHelper.getWeightUnit());
            helper.setText(R.id.inventory_after, BigDecimalUtils.formatNumber(item.getInventoryAfter()) + AppHelper.getWeightUnit());
        } else {
            // Any other mode value, whatever nullOrZero yields for a missing mode, is shown in
            // pieces (件).
            helper.setText(R.id.inventory_before, BigDecimalUtils.formatNumber(item.getInventoryBefore()) + "件");
            helper.setText(R.id.inventory_after, BigDecimalUtils.formatNumber(item.getInventoryAfter()) + "件");
        }
        // 商品盘点数量
        final double amount = item.getInventoryCount();
        // Only a positive change gets an explicit plus sign, so 2.5 shows as "+" followed by
        // formatNumber(2.5), while -1 shows as formatNumber(-1) alone. Next, the header count is
        // subtracted from the layout position to get the data index, and last_line is kept visible
        // unless that index equals size-1. For example, with one header and five items, layout
        // position 5 maps to index 4, so the divider is hidden on the last row.
        helper.setText(R.id.inventory_amount,
                amount > 0 ? "+" + BigDecimalUtils.formatNumber(amount) : BigDecimalUtils.formatNumber(amount));
        // 最后一条
        helper.setGone(R.id.last_line, helper.getLayoutPosition()
                - getHeaderLayoutCount() != getData().size() - 1);
    }
}
