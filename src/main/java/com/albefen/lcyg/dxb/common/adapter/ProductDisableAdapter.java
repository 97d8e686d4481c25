/*
 * Lists products in item_product_stock2 rows, each with a running number, the product name from
 * its template, and its batch code and car number from its supply batch. A delete button on each
 * row is reported as a child click.
 */
package com.albefen.lcyg.dxb.common.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.ByBaseQuickAdapter;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.supply.bean.SupplyBatch;

import java.util.List;

public class ProductDisableAdapter extends ByBaseQuickAdapter<Product, BaseViewHolder> {

  public ProductDisableAdapter(BaseActivity activity, @Nullable List<Product> data) {
    super(activity, R.layout.item_product_stock2, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, Product item) {
    // Both to-one relations must resolve to a target, since their fields are read below without a
    // null check.
    ProductTemplate productTemplate = item.productTemplateToOne.getTarget();
    SupplyBatch supplyBatch = item.supplyBatchToOne.getTarget();

    // The int addition runs before the string join, so layout position 0 becomes 1 and shows "1.".
    helper.setText(R.id.text_line_number, helper.getLayoutPosition() + 1 + ".");
    helper.setText(R.id.text_product_name, productTemplate.getProductName());
    helper.setText(R.id.text_car_supply, "批次:"+supplyBatch.getBatchCode()+"  车号:"+supplyBatch.getCarNo());
    // Taps on the delete button go to the adapter's child click listener rather than to the row
    // click.
    helper.addOnClickListener(R.id.text_delete);
  }
}
