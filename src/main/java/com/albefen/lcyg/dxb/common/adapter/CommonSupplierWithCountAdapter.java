/*
 * Binds suppliers to rows of item_common_product_supplier2, showing each supplier's name and its
 * disabled-product count. The row whose id equals selectedId gets primary text, a filled
 * background and a small elevation, while the others stay flat and gray. Taps on the count are
 * reported as child clicks.
 */
package com.albefen.lcyg.dxb.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;

import java.util.List;

public class CommonSupplierWithCountAdapter extends BaseQuickAdapter<Supplier, BaseViewHolder> {

  private String selectedId;
  private BaseActivity mContext;

  public CommonSupplierWithCountAdapter(BaseActivity context, List<Supplier> data, String selectedId) {
    super(R.layout.item_common_product_supplier2, data);
    this.mContext = context;
    this.selectedId = selectedId;
  }

  @Override
  protected void convert(BaseViewHolder helper, Supplier item) {
    helper.setText(R.id.text_supplier_name, item.getSupplierName());
    // The count view is visible only for a non-zero value, e.g. 3 shows "3" and 0 hides it.
    helper.setGone(R.id.text_disable_product, item.getDisableProduct() != 0);
    helper.setText(R.id.text_disable_product, String.valueOf(item.getDisableProduct()));
    if (item.getId().equals(selectedId)) {
      helper.setTextColor(R.id.text_supplier_name, mContext.getResources().getColor(R.color.btn_primary_color));
      helper.setTextColor(R.id.text_disable_product, mContext.getResources().getColor(R.color.gray_text_color));
      helper.itemView.setBackgroundResource(R.drawable.background_item_background);
      // getDimensionPixelSize rounds the dimension to whole pixels before it is used as elevation.
      helper.itemView.setElevation(mContext.getResources().getDimensionPixelSize(R.dimen.elevation_small));
    } else {
      helper.setTextColor(R.id.text_supplier_name, mContext.getResources().getColor(R.color.gray_text_color));
      helper.setTextColor(R.id.text_disable_product, mContext.getResources().getColor(R.color.gray_text_color));
      helper.itemView.setBackgroundResource(R.drawable.background_item_transparent);
      // Both properties are reset here because a recycled view may previously have been bound as
      // the selected row.
      helper.itemView.setElevation(0);
    }
    // Registers the count view so the adapter's child click listener receives taps on it, separate
    // from taps on the whole row.
    helper.addOnClickListener(R.id.text_disable_product);
  }

  /**
   * Rows reflect the new id only after they are rebound.
   */
  public void setSelectedId(String selectedId) {
    this.selectedId = selectedId;
  }
}
